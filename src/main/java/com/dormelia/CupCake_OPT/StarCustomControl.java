/*
 * A star control that, while show is true, waits a delay set by its id, shrinks the lit star from
 * double size to normal, plays a sound once on landing and then plays an effect from
 * LogoScreen.effectGroup. zoomComplete turns true when that effect finishes. With show false it
 * draws a static lit or disabled star chosen by showStar and reports completion at once. Callers
 * poll isZoomComplete to learn when the star is done.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.scenes.LogoScreen;

public class StarCustomControl extends CustomControl 
{
    boolean show;
    
    int zoomCounter ;
    int zoomStartCounter ;
    
    float maxZoom;
    float currentZoom ;
    
    boolean zoomComplete = false;
    boolean showStar = false;
    
    boolean tempComplete = false;
    
    Effect effect;
    
    public StarCustomControl(int id) 
    {
        super(id);
        show = true;
        zoomCounter = 0;
        zoomStartCounter = 0;maxZoom=1.0f;currentZoom=2.0f;
        // Ids 3, 4 and 5 start 0, 10 and 20 frames late, so the stars land one after another;
        // other ids start at once.
        if(getId()==3){
        	zoomStartCounter=0;
        }
        else if(getId()==4){
        	zoomStartCounter=10;
        }
        else if(getId()==5){
        	zoomStartCounter=20;
        }
        
        
        // Each star creates and resets its own effect from the shared group.
        try {
			effect = LogoScreen.effectGroup.createEffect(2);
			effect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
        
    }
    
	public void setShow(boolean show) {
		this.show = show;
	}
	
    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }
    
    public boolean isShowStar() {
        return showStar;
    }
    
    public void setZoomComplete(boolean b){
        zoomComplete = b;
    }
	
	public boolean isZoomComplete() {
		return zoomComplete;
	}
    

    @Override
    public void paint(Canvas g,Paint paintObject)
    {
      if(show)
      {
    	    zoomCounter ++;
        if(zoomCounter > zoomStartCounter)
        {   
            // Pinning the counter just past the delay keeps the test true on later frames without
            // letting the counter grow.
            zoomCounter = zoomStartCounter+1;
            // Zoom falls 0.2 per frame from 2.0 and, once below maxZoom, is clamped to 1.0, which
            // takes five or six frames.
            currentZoom -= 0.2f;
            if(currentZoom < maxZoom){
                currentZoom = 1.0f;
                
                // tempComplete makes the landing sound play once and gates the effect below.
                if(!tempComplete){
					if (getId() == 3) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_STAR_1);
					} else if (getId() == 4) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_STAR_2);
					} else if (getId() == 5) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_STAR_3);
					}
                }
                tempComplete = true;
            }
            g.save();
	        // Scaling about the control's centre keeps the star centred as it shrinks.
	        g.scale(currentZoom, currentZoom, getWidth()>>1, getHeight()>>1 );
	       
            GraphicsUtil.drawBitmap(g, Constants.STAR_IMAGE.getImage(), getPreferredWidth()>>1, getPreferredHeight()>>1, 80, paintObject);
            g.restore();
            
            if(tempComplete){
            	if(effect.isEffectOver()){
            		zoomComplete = true;
            	}else{
            		effect.paint(g, getPreferredWidth() >>1, getPreferredHeight() >>1 , false, paintObject);
            	}
            }
            
            
        }else{
            // Until its delay runs out the star shows as disabled.
            GraphicsUtil.drawBitmap(g, Constants.STAR_DISABLED_IMAGE.getImage(), getPreferredWidth()>>1, getPreferredHeight()>>1, 80, paintObject);
        }
      }else{
          if(showStar){
              GraphicsUtil.drawBitmap(g, Constants.STAR_IMAGE.getImage(), getPreferredWidth()>>1, getPreferredHeight()>>1, 80, paintObject);

          }else{
              GraphicsUtil.drawBitmap(g, Constants.STAR_DISABLED_IMAGE.getImage(), getPreferredWidth()>>1, getPreferredHeight()>>1, 80, paintObject);

          }
          zoomComplete = true;
      }
    }

	@Override
	public int getPreferredHeight() {
		// Both images are sized by the disabled star, so lit and disabled stars share one box.
		return Constants.STAR_DISABLED_IMAGE.getHeight();
	}

	@Override
	public int getPreferredWidth() {
		return Constants.STAR_DISABLED_IMAGE.getWidth();
	}

	@Override
	public int getClassCode() {
		return 1002;
	}
   

}
