/*
 * saveData has an empty body, so calling it has no effect.
 */
package com.dormelia.CupCake_OPT.scenes;

public class SaveData {

	public void saveData(){
		
	}
}
