package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.smsbilling.SMSBillingMain;

public class InGameScreen extends GameScene {

	// Selected purchase: 5/10/20 spoon packs, 100 extra moves, 200 extra time, 300/400 booster packs, -1 none
	int spoonPrice;
	ScrollableContainer buy_info;
	ScrollableContainer buy_booster;
	ScrollableContainer buy_confirmation;
	
	public void loadBuyBoosterScreen() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BOOSTER_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.chefHat.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10, Constants.TIME_ICON_ON_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), 0,
				ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_booster = Util.loadContainer(GTantra.getFileByteData("/buyBooster.menuex", GameActivity.getInstance()),
					800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			
			TextControl tx = (TextControl) Util.findControl(buy_booster, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			tx.setText("Buy Pearl Cake");
			
			TextControl tx1 = (TextControl) Util.findControl(buy_booster, 9);
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(24);
			tx1.setSelectionPallate(24);
			
			TextControl tx2 = (TextControl) Util.findControl(buy_booster, 10);
			tx2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setPallate(30);
			tx2.setSelectionPallate(30);

			TextControl tx3 = (TextControl) Util.findControl(buy_booster, 20);
			tx3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setPallate(30);
			tx3.setSelectionPallate(30);
			
			TextControl tx4 = (TextControl) Util.findControl(buy_booster, 14);
			tx4.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx4.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx4.setPallate(24);
			tx4.setSelectionPallate(24);
			
			TextControl tx5 = (TextControl) Util.findControl(buy_booster, 30);
			tx5.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx5.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx5.setPallate(24);
			tx5.setSelectionPallate(24);
			
			TextControl tx6 = (TextControl) Util.findControl(buy_booster, 15);
			tx6.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx6.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx6.setPallate(30);
			tx6.setSelectionPallate(30);

			ImageControl imageControl1 = (ImageControl) Util.findControl(buy_booster, 8);
			imageControl1.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			ImageControl imageControl2 = (ImageControl) Util.findControl(buy_booster, 13);
			imageControl2.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			ImageControl imageControl3 = (ImageControl) Util.findControl(buy_booster, 29);
			imageControl3.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			
			Util.reallignContainer(buy_booster);
			
			buy_booster.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(26);
							setGameStatus(1);
							break;

						case 10:
							SoundManager.getInstance().playSound(2);
							spoonPrice = 5;
							setGameStatus(30);
							break;
							
						case 15:
							SoundManager.getInstance().playSound(2);
							spoonPrice = 10;
							setGameStatus(30);
							break;
							
						case 20:
							SoundManager.getInstance().playSound(2);
							spoonPrice = 20;
							setGameStatus(30);
							break;
							
						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.reallignContainer(buy_booster);

	}
	
	public void loadBuyConfirmation() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), -12796932,
				ResourceManager.getInstance().getImageResource(3));
		
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_confirmation = Util.loadContainer(GTantra.getFileByteData("/buyConfirmation.menuex",
					GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, false);

			MultilineTextControl mtx = ((MultilineTextControl) Util.findControl(buy_confirmation, 3));
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("In Addition to this payment, SMS charge of RS. 3 will apply.");
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			
			TextControl tx = ((TextControl) Util.findControl(buy_confirmation, 5));
			tx.setText("CANCEL");
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(15);
			tx.setSelectionPallate(15);
			
			TextControl tx1 = ((TextControl) Util.findControl(buy_confirmation, 6));
			tx1.setText("OK");
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(15);
			tx1.setSelectionPallate(15);
			
			Util.reallignContainer(buy_confirmation);
			buy_confirmation.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						
						case 5:
							SoundManager.getInstance().playSound(2);
							spoonPrice =-1;
							if(spoonPrice == 5 || spoonPrice == 10 || spoonPrice == 20){
								setGameStatus(12);
							}else if(spoonPrice == 200 || spoonPrice == 100){
								setGameStatus(1);
							}else{
								setGameStatus(1);
							}
							break;
							
						case 6:
							SoundManager.getInstance().playSound(2);
							if(spoonPrice == 5 ){
								
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_2", "2", "5.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_2", "5" , "2", "SP5");
								setGameStatus(31);

							}else if(spoonPrice == 10 ){
								
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_5", "5", "10.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_5", "10" , "5", "SP10");
								setGameStatus(31);
							}else if(spoonPrice == 20 ){
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_10", "10", "20.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_10", "20" , "10", "SP20");
								setGameStatus(31);
							}else if(spoonPrice == 100 ){
								
								if(SMSBillingMain.isSimAvailable()){
									InGameScreen.getInstance().setNumberOfMoves(InGameScreen.getInstance().getNumberOfMoves() + 5);
								}
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "ExtraMoves_5Moves_1", "5" , "1", "EM");
								setGameStatus(31);
							}else if(spoonPrice == 200 ){
								
								if(SMSBillingMain.isSimAvailable()){
									InGameScreen.getInstance().setCountDownFrameTime(InGameScreen.getInstance().getCountDownFrameTime() + 15000);
								}
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "Time-15Seconds_1", "5" , "1", "TM");
								setGameStatus(31);
								
							}else if(spoonPrice == 300 ){
								booster_add = true;
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "ExtraMoves_5Moves_1", "5" , "1", "EM");
								setGameStatus(31);
							}else if(spoonPrice == 400){
								booster_add = true;
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "Time-15Seconds_1", "5" , "1", "TM");
								setGameStatus(31);
							}
							break;

						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	boolean booster_add;
	
	private void loadBuyInfo() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), -12796932,
				ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_info = Util.loadContainer(GTantra.getFileByteData("/specialCakeBoosterScreen.menuex", GameActivity.getInstance()),
					320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);

			MultilineTextControl mtx = ((MultilineTextControl) Util.findControl(buy_info, 4));
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Press the redeem button to manually enter the code that you receive via SMS. In-case the purchase does not reflect automatically, ensure you have allowed SMS permission for Cupcake Dreamland and that you have a valid SIM card in your device.");
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			Util.reallignContainer(buy_info);
			buy_info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(26);
							if(spoonPrice == 5 ){
								spoonPrice = -1;
								 setGameStatus(12);
							}else if(spoonPrice == 10 ){
								spoonPrice = -1;
								 setGameStatus(12);
							}else if(spoonPrice == 20 ){
								spoonPrice = -1;
								setGameStatus(12);
							}else if(spoonPrice == 100){
								spoonPrice = -1;
								setGameStatus(1);
							}else if(spoonPrice == 200){
								spoonPrice = -1;
								setGameStatus(1);
							}else if(spoonPrice == 300){
								spoonPrice = -1;
								setGameStatus(32);
							}else if(spoonPrice == 400){
								spoonPrice = -1;
								setGameStatus(32);
							}
							break;
						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public int getCurrentScene() {
		return Constants.INGAME_SCREEN;
	}

}
