/*
 * Starts the libGDX game by showing the loading screen first.
 */
package com.calnetia.atomchess;

import com.badlogic.gdx.Game;
import com.calnetia.atomchess.Graphics.LoadingScreen;

public class AtomChessGame extends Game{

	@Override
	public void create() {
		setScreen(new LoadingScreen(this));
	}

}
