package com.dormelia.CupCake_OPT.scenes;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;

/**
 * Scene that shows the info popup, where some texts open links in the browser.
 */
public class InGameScreen extends GameScene {

	ScrollableContainer info ;
	/**
	 * Must be set before either loader runs. loadInfoScreen reads indexes 0 to 15 and
	 * loadInfoScreenOLD reads 0 to 14. A null or shorter array throws after info is already
	 * assigned, leaving it loaded but only partly filled and with no event handler.
	 */
	String[] infoStr;
	
 	/**
 	 * Builds the info popup from /info.menuex. It fills each text control from infoStr by fixed
 	 * index and wires taps to links and to closing.
 	 */
 	public void loadInfoScreen(){
 		// All slots are cleared and refilled before the layout is loaded, so they are in place
 		// when the container is built.
 		ResourceManager.getInstance().clear();
 		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
 		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
 		// Slots 4 and 5 both hold the close image.
 		ResourceManager.getInstance().setImageResource(4,Constants.CLOSE_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(5,Constants.CLOSE_IMAGE.getImage());
 		

	    // The corner box takes slots 0, 1 and 2, then 0, then slot 3, and is stored in box slot 0.
	    // Argument order matters here.
	    CornersPNGBox temp = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2),0,ResourceManager.getInstance()
				.getImageResource(3));
	    
		
		ResourceManager.getInstance().setPNGBoxResource(0, temp);
		try {
			// The layout is loaded against 320 by 480 together with the actual screen size. A
			// missing or unreadable file ends up in the catch below.
			info = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/info.menuex", GameActivity.getInstance()),   320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			

		
			// Each cast depends on the control with that id in /info.menuex being of that type. A
			// missing id or wrong type throws and skips every step after it, including the event
			// manager.
			TextControl txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 3);
			txt.setText(infoStr[0]);
			txt.setFont(Constants.GAME_LOADING_FONT);
			txt.setSelectionFont(Constants.GAME_LOADING_FONT);
			txt.setPallate(20);
			txt.setSelectionPallate(20);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 6);
			txt.setText(infoStr[1]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 7);
			txt.setText(infoStr[2]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 8);
			txt.setText(infoStr[3]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			MultilineTextControl mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 26);
			mtxt.setText(infoStr[4]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 27);
			mtxt.setText(infoStr[5]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 11);
			txt.setText(infoStr[6]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 12);
			mtxt.setText(infoStr[7]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			// Palette 28 is used on controls 12, 16, 19, 24 and 30 and palette 25 on the rest.
			// Changing a control's index or id here means changing the matching case in the event
			// switch as well.
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 15);
			mtxt.setText(infoStr[8]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 16);
			mtxt.setText(infoStr[9]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 18);
			txt.setText(infoStr[10]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 19);
			mtxt.setText(infoStr[11]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
					
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 29);
			mtxt.setText(infoStr[12]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 30);
			mtxt.setText(infoStr[13]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 23);
			txt.setText(infoStr[14]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 24);
			mtxt.setText(infoStr[15]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			// Realigned only after every text is set, so layout uses the final strings.
			com.garlevel.miniframework.Util.reallignContainer(info);
			info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Only event id 4 is acted on; all other event ids are ignored.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 12:
							// The string shown by control 12 is also the URL opened, so infoStr[7]
							// must stay a valid address. The same applies to indexes 9, 11 and 13
							// for controls 16, 19 and 30. The "" + form turns a null entry into
							// the text "null" for analytics.
							DMOCustomAnalytics.navigation_action("global terms of use", "Info Popup", "Browser", "" + infoStr[7]);
							GameActivity.openUrl(infoStr[7]);
							break;
						case 16:
							DMOCustomAnalytics.navigation_action("suplemental terms of use", "Info Popup", "Browser", "" + infoStr[9]);
							GameActivity.openUrl(infoStr[9]);
							break;
						case 19:
							DMOCustomAnalytics.navigation_action("privacy_policy", "Info Popup", "Browser", "" + infoStr[11]);
							GameActivity.openUrl(infoStr[11]);
							break;
						// Control 21 plays sound 26 and sets game status 1 without opening any
						// link.
						case 21:
							SoundManager.getInstance().playSound(26);
							setGameStatus(1);
							break;
						case 30: {
							MultilineTextControl source = (MultilineTextControl) event.getSource();
							DMOCustomAnalytics.navigation_action("addendum to privacy", "Info Popup", "Browser", "" + infoStr[13]);
							GameActivity.openUrl(infoStr[13]);
							break;
						}
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// Failures are only printed, so the screen may stay partly built with no error
			// reported to the caller.
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Older layout binding: it uses 15 strings and controls 9, 14 and 20 where loadInfoScreen uses
 	 * 26, 27, 29 and 30. It opens links from the control's own text rather than from infoStr.
 	 */
 	public void loadInfoScreenOLD(){
 		ResourceManager.getInstance().clear();
 		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
 		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(4,Constants.CLOSE_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(5,Constants.CLOSE_IMAGE.getImage());
 		

	    CornersPNGBox temp = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2),0,ResourceManager.getInstance()
				.getImageResource(3));
	    
		
		ResourceManager.getInstance().setPNGBoxResource(0, temp);
		try {
			info = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/info.menuex", GameActivity.getInstance()),   320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			

		
			TextControl txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 3);
			txt.setText(infoStr[0]);
			txt.setFont(Constants.GAME_LOADING_FONT);
			txt.setSelectionFont(Constants.GAME_LOADING_FONT);
			txt.setPallate(20);
			txt.setSelectionPallate(20);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 6);
			txt.setText(infoStr[1]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 7);
			txt.setText(infoStr[2]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 8);
			txt.setText(infoStr[3]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 9);
			txt.setText(infoStr[4]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 11);
			txt.setText(infoStr[5]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			MultilineTextControl mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 12);
			mtxt.setText(infoStr[6]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 14);
			txt.setText(infoStr[7]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 15);
			mtxt.setText(infoStr[8]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 16);
			mtxt.setText(infoStr[9]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 18);
			txt.setText(infoStr[10]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 19);
			mtxt.setText(infoStr[11]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
					
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 20);
			mtxt.setText(infoStr[12]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 23);
			txt.setText(infoStr[13]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 24);
			mtxt.setText(infoStr[14]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			com.garlevel.miniframework.Util.reallignContainer(info);
			info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 15:
						case 16:
						case 19:
						case 20: {
							// these controls show their link as text
							MultilineTextControl multilineTextControl = (MultilineTextControl) event.getSource();
							// Each of these controls must have been given a URL string:
							// infoStr[8], [9], [11] and [12] for ids 15, 16, 19 and 20.
							GameActivity.openUrl(multilineTextControl.getText());
							break;
						}
						case 21:
							SoundManager.getInstance().playSound(26);
							setGameStatus(1);
							break;
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This call is outside the try block, so it also runs when loading or binding threw.
		com.garlevel.miniframework.Util.reallignContainer(info);
	}
	
}
