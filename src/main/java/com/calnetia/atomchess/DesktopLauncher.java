/*
 * Starts the game on the desktop in a 540x960 window titled AtomChess, with the backend's input
 * swapped for one that reports the Esc key as Input.Keys.BACK. Every other key keeps the default
 * mapping, so the screens need no desktop-only key handling.
 */
package com.calnetia.atomchess;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import org.lwjgl.glfw.GLFW;

/**
 * Desktop start: the game in a 540x960 portrait window. The mouse is the finger, and the Esc key
 * is the phone's Back key, which the screens poll and receive as Input.Keys.BACK.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("AtomChess");
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new AtomChessGame(), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						// Checked before the default mapping because that mapping would report Esc
						// as Input.Keys.ESCAPE, which the screens do not treat as Back.
						if (lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE)
							return Input.Keys.BACK;
						return super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
