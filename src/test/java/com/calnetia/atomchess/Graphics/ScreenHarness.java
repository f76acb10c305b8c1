/*
 * Runs the real AtomChessGame on the test thread with no display. A headless application provides
 * Gdx.app and its preferences; GL and audio are mocks; graphics and input are small subclasses
 * that return fixed sizes, the harness's frame time and the Back key state. Tests drive the game
 * only through frames, tap, square and back, each of which ends by rendering, so screen
 * transitions and timers advance in frame steps. The saved game and player states are read back by
 * parsing the JSON stored under fixed preference keys.
 */
package com.calnetia.atomchess.Graphics;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.google.gson.Gson;
import com.calnetia.atomchess.AtomChessGame;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;

/**
 * Runs the real AtomChessGame on the test thread without a display: the headless backend, GL
 * mocked, a 540x960 screen at 60 frames a second, taps with y from the top, and the Back key.
 */
public class ScreenHarness {
    /**
     * The size of the desktop window, so tap coordinates match what a person sees there.
     */
    static final int WIDTH = 540, HEIGHT = 960;

    /** Counts the screens set, so a test can tell that a choice opens one screen, not several. */
    final AtomChessGame game = new AtomChessGame() {
        @Override
        public void setScreen(Screen screen) {
            screensSet++;
            super.setScreen(screen);
        }
    };
    /**
     * Counts every setScreen call, including the one create makes for the first screen.
     */
    int screensSet = 0;
    /** Seconds per frame; a test may stretch one frame. */
    float delta = 1 / 60f;
    final Music music = mock(Music.class);
    boolean exited = false;
    private boolean backHeld = false;
    private InputProcessor processor;

    /** firstRun clears the saved preferences first. */
    ScreenHarness(boolean firstRun) {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The headless loop then never renders; only frames() renders the game, so every frame
        // happens on the test thread.
        config.updatesPerSecond = -1;
        // The listener is empty because the game is driven directly, not through the backend.
        // exit() is replaced so that a quit sets exited instead of stopping the test run.
        new HeadlessApplication(new ApplicationAdapter() {}, config) {
            @Override
            public void exit() {
                exited = true;
            }
        };
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // The mock GL returns 1 for new shader and program handles and reports success only for
        // compile and link status; every other property query reads 0.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, (int) call.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        // MockGraphics on its own reports a zero size, so the width, height and back buffer are
        // fixed at 540x960, and the frame time comes from the mutable delta.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return WIDTH; }
            @Override public int getHeight() { return HEIGHT; }
            @Override public int getBackBufferWidth() { return WIDTH; }
            @Override public int getBackBufferHeight() { return HEIGHT; }
            @Override public float getDeltaTime() { return delta; }
        };
        Gdx.input = new MockInput() {
            // Kept here so tap and back can call the screen's processor directly; whatever screen
            // is showing installs its own processor.
            @Override public void setInputProcessor(InputProcessor inputProcessor) { processor = inputProcessor; }
            @Override public InputProcessor getInputProcessor() { return processor; }
            // Screens that poll the key see Back held only during the single frame that back()
            // renders.
            @Override public boolean isKeyPressed(int key) { return backHeld && key == Input.Keys.BACK; }
        };
        Audio audio = mock(Audio.class);
        // Every music load returns the same mock, so a test can verify stop and play on it,
        // whichever screen loaded it.
        when(audio.newMusic(any())).thenReturn(music);
        when(audio.newSound(any())).thenReturn(mock(Sound.class, withSettings().stubOnly()));
        Gdx.audio = audio;
        // A run that is not the first keeps the preferences an earlier harness in the same JVM
        // left behind.
        if (firstRun)
            prefs().clear();
        prefs().flush();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++)
            game.render();
    }

    void tap(int x, int y) {
        // Down and up are sent at the same point with y measured from the top, and one frame
        // follows so the tap is handled before the next step.
        processor.touchDown(x, y, 0, Input.Buttons.LEFT);
        processor.touchUp(x, y, 0, Input.Buttons.LEFT);
        frames(1);
    }

    /** A tap on board square (x, y) of the game screen. */
    void square(int x, int y) {
        // The board's top-left corner is at (10, 124) and each square is 65 pixels, and rank 0 is
        // drawn at the bottom. For example, square(4, 1) taps (10 + 260 + 32, 124 + 390 + 32) =
        // (302, 546).
        tap(10 + 65 * x + 32, 124 + 65 * (7 - y) + 32);
    }

    /** Back held for one frame, as the screens that poll it and those that take keyDown see it. */
    void back() {
        backHeld = true;
        processor.keyDown(Input.Keys.BACK);
        frames(1);
        backHeld = false;
    }

    /** From the start to the main menu. */
    ScreenHarness toMenu() {
        game.create();
        // 125 frames at 1/60 s cover the splash screen, about two seconds, and leave the main menu
        // showing.
        frames(125);
        return this;
    }

    Preferences prefs() {
        return Gdx.app.getPreferences("AtomChess");
    }

    GameState savedGameState() {
        // Returns whatever was last saved under the key; the tests call game.pause() first so the
        // current state has been written.
        return new Gson().fromJson(prefs().getString("MyGameState"), GameState.class);
    }

    PlayerState savedPlayerState() {
        return new Gson().fromJson(prefs().getString("MyPlayerState"), PlayerState.class);
    }
}
