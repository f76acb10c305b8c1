/*
 * Shows a splash image while restoring saved state and loading assets, then opens the main menu.
 * show reads the game and player state as JSON from preferences, or creates new ones when no game
 * state is saved. render draws the splash each frame and initializes the shared AssetManager on
 * the second frame. It switches to MainMenuScreen once assets are loaded and more than two seconds
 * have passed.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.gson.Gson;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;

public class LoadingScreen implements Screen {

    private Game game;
    private AssetManager assetManager;
    private GameState gameState;
    private int screenWidth;
    private int screenHeight;
    Stage stage;
    private float deltaTime = 0;
    /**
     * Minimum seconds the splash stays up, even if loading finishes earlier.
     */
    private final float deltaMinSecForStart = 2.f;
    private  boolean loaded=false;
    private boolean firstRenderPass = true;
    private PlayerState playerState;
    public LoadingScreen(Game game) {
        this.game = game;

    }

    @Override
    public void show() {
        Gdx.input.setCatchBackKey(true);
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        //stage to draw
        stage = new Stage();
        //stage receives the input
        Gdx.input.setInputProcessor(stage);
        final Texture loadingSplash = new Texture("splash.png");
        stage.addActor(new Actor() {

            @Override

            public void draw(Batch batch, float parentAlpha) {

                batch.draw(loadingSplash, 0, 0, screenWidth, screenHeight);
            }

        });
        Preferences prefs = Gdx.app.getPreferences(GameRepo.SHARED_PREFS);
        // The player state is read only when a game state was saved; without one, both start
        // fresh.
        String gameStateString = prefs.getString(GameRepo.SHARED_PREFS_GAME_STATE, null);
        if (gameStateString == null) {
            gameState = new GameState();
            playerState = new PlayerState();
        } else {
            gameState = new Gson().fromJson(gameStateString, GameState.class);
            playerState = new Gson().fromJson(prefs.getString(GameRepo.SHARED_PREFS_PLAYER_STATE, null), PlayerState.class);
        }




    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
        deltaTime += delta;
        // Skipped on the first pass, so the splash is drawn at least once before assets are
        // loaded.
        if (!firstRenderPass && !loaded ) {

            assetManager = AssetManager.getAssetManager();
            assetManager.initAssetManager();

            loaded=true;
        }
        // Checked every frame; after a fast load the switch still waits until deltaTime exceeds 2
        // seconds.
        if (loaded && deltaTime > deltaMinSecForStart)
        {
            game.setScreen(new MainMenuScreen(game, assetManager, gameState, playerState));
        }
        firstRenderPass = false;
    }
    @Override
    public void resize(int width, int height) {

    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {


    }
}
