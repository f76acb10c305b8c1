/*
 * Shows the main menu: show lays out a background, up to five menu buttons in rows and a sound
 * toggle, all sliding in from the left, and render draws the stage, a short touch ripple and a
 * translucent score bar. A menu tap sends every button off-screen and records the choice in a
 * click flag; when a sliding button reaches its target, its act calls doButAction, which opens the
 * chosen screen. The hadClicked flag, shared by the listeners and the back-key check, lets only
 * one choice be taken. show must run before render, since the stage, batch and font are made
 * there. pause saves GameState and PlayerState as JSON to preferences.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.google.gson.Gson;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;

public class MainMenuScreen implements Screen {
    //Screen setup variables
    private int screenWidth, screenHeight, menuButHeight, menuSquareBut, menuButWidth, butMarginSides, topXPBarSize, continueButY, singlePlayerButY, multiplayerButY, challengeButY, tutorialButY;
    /**
     * Splits the screen height into this many equal rows, and one row is one menu button's height,
     * so a 1920-pixel-high screen gives 213-pixel buttons after integer division.
     */
    private final int splitScreenRows = 9;
    private float butSpace;
    //Actors
    private Stage stage;
    private SpriteBatch spriteBatch;
    private BitmapFont bitmapFont;
    /**
     * hadClicked is set by the first menu tap or the back key and blocks every later one; the
     * click flags remember which screen to open once a sliding button reaches its target, and
     * doButAction clears them.
     */
    private boolean hadClicked = false, clickContinue = false, clickSinglePlayer = false, clickMultiplayer = false, clickChallenge = false, clickTutorial = false, toQuit = false;
    //Menu buttons
    private MenuButton butContinue, butSinglePlayer, butMultiplayer, butChallenge, butTutorial, butSound;
    /**
     * Lifetime in seconds of the touch ripple; getTouchTexture divides the remaining time by it to
     * pick a frame.
     */
    private final float TOUCH_ANIMATION_TIME = 0.2f;
    //ClickAnimation
    private float touchAnimationClickTime = 0, touchAnimationClickX = 0, touchAnimationClickY = 0;
    /**
     * The ripple is drawn while this is true, centred on touchAnimationClickX/Y in screen pixels;
     * render counts touchAnimationClickTime down by the frame delta and clears this at zero or
     * below.
     */
    private boolean touchAnimationDo = false;
    /**
     * Separate batch and shape renderer for overlays drawn after the stage, made with the screen
     * itself rather than in show.
     */
    private SpriteBatch touchSpriteBatch = new SpriteBatch();
    private ShapeRenderer shapeRenderer = new ShapeRenderer();
    //Global
    private Game game;
    private AssetManager assetManager;
    private GameState gameState;
    private PlayerState playerState;

    /**
     * Only keeps the shared objects; every size, actor and batch that depends on the screen is
     * made in show, so render must not run before show.
     */
    public MainMenuScreen(Game game, AssetManager assetManager, GameState gameState, PlayerState playerState) {

        this.game = game;
        this.assetManager = assetManager;
        this.gameState = gameState;
        this.playerState = playerState;
    }

    @Override
    public void show() {
        // Catches the Android back key so it reaches the polling in render instead of closing the
        // app at once.
        Gdx.input.setCatchBackKey(true);
        //Screen and button structure setup
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        // Integer division here and below: a 1080×1920 screen gives buttons 213 high and 852 wide,
        // butSpace 213 / 18 = 11 (divided as ints before becoming a float), side margins (1080 −
        // 852) / 2 = 114 and a square sound button 106 wide.
        menuButHeight = screenHeight / splitScreenRows;
        menuButWidth = menuButHeight * 4;
        butSpace = menuButHeight / 18;
        butMarginSides = (screenWidth - menuButWidth) / 2;
        menuSquareBut = menuButHeight / 2;
        //Input processing and stage setup
        stage = new Stage();
        // The stage becomes the input processor, so touches reach the button listeners only
        // through its hit testing.
        Gdx.input.setInputProcessor(stage);
        //Text variables setup
        spriteBatch = new SpriteBatch();
        bitmapFont = new BitmapFont();
        //Button rows, top to bottom
        topXPBarSize = screenHeight / 20;
        // Each row steps down by one button height plus one butSpace, below the XP bar. On
        // 1080×1920 the bar is 96 high and continueButY = 213·8 − 11·9 − 96 = 1509, then 1285,
        // 1061, 837 and 613, each 224 lower; these are bottom edges, since y grows upward.
        continueButY = (int) (((screenHeight / splitScreenRows) * (splitScreenRows - 1)) - (butSpace * (splitScreenRows))) - topXPBarSize;
        singlePlayerButY = (int) (((screenHeight / splitScreenRows) * (splitScreenRows - 2)) - (butSpace * (splitScreenRows + 1))) - topXPBarSize;
        multiplayerButY = (int) (((screenHeight / splitScreenRows) * (splitScreenRows - 3)) - (butSpace * (splitScreenRows + 2))) - topXPBarSize;
        challengeButY = (int) (((screenHeight / splitScreenRows) * (splitScreenRows - 4)) - (butSpace * (splitScreenRows + 3))) - topXPBarSize;
        tutorialButY = (int) (((screenHeight / splitScreenRows) * (splitScreenRows - 5)) - (butSpace * (splitScreenRows + 4))) - topXPBarSize;
        // Added first, so the background is drawn beneath every button the stage draws after it.
        stage.addActor(new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.draw(assetManager.menuBgImg, 0, 0, screenWidth, screenHeight);
            }
        });

        //Continue button group setup and animation
        if (! (gameState.currentGame == GameRepo.LAST_GAME_NONE || gameState.currentGame == GameRepo.LAST_GAME_CHALLENGE)) {
            // Continue is offered only when the saved game is neither none nor a challenge;
            // otherwise butContinue stays null, and every other listener checks for that.
            butContinue = new MenuButton(assetManager.bTextureContinue, butMarginSides, continueButY, menuButWidth,
                    menuButHeight, new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Every menu tap runs the same steps: swap in the pressed texture,
                            // send all menu buttons past the right edge and the sound button past
                            // the left, lock out further taps, record the choice and start the
                            // ripple. The listeners refer to buttons assigned later in show, which
                            // has finished before any touch is handled.
                            if(!hadClicked) {
                                butContinue.setTexture(assetManager.bTextureContinuePressed);
                                butContinue.setDesiredXY(screenWidth, continueButY);
                                butSinglePlayer.setDesiredXY(screenWidth + menuButWidth, singlePlayerButY);
                                butMultiplayer.setDesiredXY(screenWidth + menuButWidth, multiplayerButY);
                                butChallenge.setDesiredXY(screenWidth + menuButWidth, challengeButY);
                                butTutorial.setDesiredXY(screenWidth + menuButWidth, tutorialButY);
                                butSound.setDesiredXY(-menuButWidth, butMarginSides);
                                hadClicked = true;
                                clickContinue = true;

                                //Touch animation
                                touchAnimationDo = true;
                                assetManager.clickSound.play(0.5f);
                                touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                                // x and y arrive in the button's local coordinates, so adding the
                                // button's layout origin gives the screen position of the ripple.
                                touchAnimationClickX = butMarginSides + x;
                                touchAnimationClickY = continueButY + y;
                            }
                            // Returning false leaves the touch unhandled by this listener, so it
                            // gets no matching touchUp or drag events.
                            return false;
                        }
                    });
            butContinue.setTouchable(Touchable.enabled);
            butContinue.setDesiredXY(butMarginSides, continueButY);
            stage.addActor(butContinue);
            // Placed off-screen to the left after its target is set, so act slides it in; arriving
            // there also calls doButAction, which does nothing while no click flag is set.
            butContinue.setPositionInstant(-menuButWidth, continueButY);
        }

        //SinglePlayer button group setup and animation
        butSinglePlayer = new MenuButton(assetManager.bTextureSinglePlayer, butMarginSides, singlePlayerButY, menuButWidth,
                menuButHeight, new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            butSinglePlayer.setTexture(assetManager.bTextureSinglePlayerPressed);
                            if (butContinue != null) {
                                butContinue.setDesiredXY(screenWidth, continueButY);
                            }
                            butSinglePlayer.setDesiredXY(screenWidth + menuButWidth, singlePlayerButY);
                            butMultiplayer.setDesiredXY(screenWidth + menuButWidth, multiplayerButY);
                            butChallenge.setDesiredXY(screenWidth + menuButWidth, challengeButY);
                            butTutorial.setDesiredXY(screenWidth + menuButWidth, tutorialButY);
                            butSound.setDesiredXY(-menuButWidth, butMarginSides);
                            hadClicked = true;
                            clickSinglePlayer = true;

                            //Touch animation
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);
                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                            touchAnimationClickX = butMarginSides + x;
                            touchAnimationClickY = singlePlayerButY + y;
                        }
                        return false;
                    }
                });
        butSinglePlayer.setTouchable(Touchable.enabled);
        butSinglePlayer.setDesiredXY(butMarginSides, singlePlayerButY);
        stage.addActor(butSinglePlayer);
        // Each lower row starts half a button width further left, so the buttons arrive one after
        // another at the same speed: on 1080 wide, continue travels 852 + 114 = 966 pixels (about
        // 0.48 s at 2000 px/s) and single player 1278 + 114 = 1392 (about 0.7 s).
        butSinglePlayer.setPositionInstant(-menuButWidth * 3 / 2, singlePlayerButY);

        //MultiPlayer button group setup and animation
        butMultiplayer = new MenuButton(assetManager.bTextureMultiplayer, butMarginSides, multiplayerButY, menuButWidth,
                menuButHeight, new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            butMultiplayer.setTexture(assetManager.bTextureMultiplayerPressed);
                            if (butContinue != null) {
                                butContinue.setDesiredXY(screenWidth, continueButY);
                            }
                            butSinglePlayer.setDesiredXY(screenWidth + menuButWidth, singlePlayerButY);
                            butMultiplayer.setDesiredXY(screenWidth + menuButWidth, multiplayerButY);
                            butChallenge.setDesiredXY(screenWidth + menuButWidth, challengeButY);
                            butTutorial.setDesiredXY(screenWidth + menuButWidth, tutorialButY);
                            butSound.setDesiredXY(-menuButWidth, butMarginSides);
                            hadClicked = true;
                            clickMultiplayer = true;

                            //Touch animation
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);
                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                            touchAnimationClickX = butMarginSides + x;
                            touchAnimationClickY = multiplayerButY + y;
                        }
                        return false;
                    }
                });
        butMultiplayer.setTouchable(Touchable.enabled);
        butMultiplayer.setDesiredXY(butMarginSides, multiplayerButY);
        stage.addActor(butMultiplayer);
        butMultiplayer.setPositionInstant(-menuButWidth * 4 / 2, multiplayerButY);

        //Challenge button group setup and animation
        butChallenge = new MenuButton(assetManager.bTextureChallenge, butMarginSides, challengeButY, menuButWidth,
                menuButHeight, new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            butChallenge.setTexture(assetManager.bTextureChallengePressed);
                            if (butContinue != null) {
                                butContinue.setDesiredXY(screenWidth, continueButY);
                            }
                            butSinglePlayer.setDesiredXY(screenWidth + menuButWidth, singlePlayerButY);
                            butMultiplayer.setDesiredXY(screenWidth + menuButWidth, multiplayerButY);
                            butChallenge.setDesiredXY(screenWidth + menuButWidth, challengeButY);
                            butTutorial.setDesiredXY(screenWidth + menuButWidth, tutorialButY);
                            butSound.setDesiredXY(-menuButWidth, butMarginSides);
                            hadClicked = true;
                            clickChallenge = true;

                            //Touch animation
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);
                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                            touchAnimationClickX = butMarginSides + x;
                            touchAnimationClickY = challengeButY + y;
                        }
                        return false;
                    }
                });
        butChallenge.setTouchable(Touchable.enabled);
        butChallenge.setDesiredXY(butMarginSides, challengeButY);
        stage.addActor(butChallenge);
        butChallenge.setPositionInstant(-menuButWidth * 5 / 2, challengeButY);

        //Tutorial button group setup and animation
        butTutorial = new MenuButton(assetManager.bTextureTutorial, screenWidth - menuButWidth - butMarginSides, tutorialButY, menuButWidth,
                menuButHeight, new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            butTutorial.setTexture(assetManager.bTextureTutorialPressed);
                            if (butContinue != null) {
                                butContinue.setDesiredXY(screenWidth, continueButY);
                            }
                            butSinglePlayer.setDesiredXY(screenWidth + menuButWidth, singlePlayerButY);
                            butMultiplayer.setDesiredXY(screenWidth + menuButWidth, multiplayerButY);
                            butChallenge.setDesiredXY(screenWidth + menuButWidth, challengeButY);
                            butTutorial.setDesiredXY(screenWidth + menuButWidth, tutorialButY);
                            butSound.setDesiredXY(-menuButWidth, butMarginSides);
                            hadClicked = true;
                            clickTutorial = true;

                            //Touch animation
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);
                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                            touchAnimationClickX = butMarginSides + x;
                            touchAnimationClickY = tutorialButY + y;
                        }
                        return false;
                    }
                });
        // The tutorial target x is measured from the right edge, screenWidth − menuButWidth −
        // butMarginSides, which equals butMarginSides or lies one pixel right of it when the
        // margin division rounds down.
        butTutorial.setTouchable(Touchable.enabled);
        butTutorial.setDesiredXY(screenWidth - menuButWidth - butMarginSides, tutorialButY);
        stage.addActor(butTutorial);
        butTutorial.setPositionInstant(-menuButWidth * 6 / 2, tutorialButY);

        //Sound button setup and animation
        Texture soundTexture;
        // The starting sound state comes from PlayerState: with sound off the soundtrack is
        // stopped here, while with sound on only the texture is chosen.
        if(playerState.sound) {
            soundTexture = assetManager.bTextureSound;
        } else {
            soundTexture = assetManager.bTextureSoundOff;
            assetManager.soundTrack.stop();
        }
        butSound = new MenuButton(soundTexture, butMarginSides, butMarginSides, menuSquareBut,
                menuSquareBut, new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // This listener has no hadClicked check and never sets it, so every tap
                        // toggles the soundtrack and texture, including while the menu is sliding
                        // out.
                        playerState.sound = !playerState.sound;

                        Texture soundTexture;

                        if(playerState.sound) {
                            soundTexture = assetManager.bTextureSound;
                            assetManager.soundTrack.play();
                        } else {
                            soundTexture = assetManager.bTextureSoundOff;
                            assetManager.soundTrack.stop();
                        }
                        butSound.setTexture(soundTexture);

                        //Touch animation
                        touchAnimationDo = true;
                        assetManager.clickSound.play(0.5f);
                        touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                        touchAnimationClickX = butMarginSides + x;
                        touchAnimationClickY = butMarginSides + y;

                        return false;
                    }
        });
        butSound.setTouchable(Touchable.enabled);
        butSound.setDesiredXY(butMarginSides, butMarginSides);
        // Its target and start share the y butMarginSides, so only its x moves; a menu tap later
        // sends it back to −menuButWidth.
        butSound.setPositionInstant(-menuButWidth, butMarginSides);
        stage.addActor(butSound);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances every button's slide before drawing; the ripple and XP bar are drawn
        // afterwards with their own batches so they sit on top of the stage.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        //Touch animation
        if(touchAnimationDo) {
            touchSpriteBatch.begin();
            // The ripple is a square screenWidth / 8 wide centred on the touch point, e.g. 135
            // pixels on a 1080-wide screen.
            touchSpriteBatch.draw(getTouchTexture(), touchAnimationClickX - (screenWidth / 16),
                    touchAnimationClickY - (screenWidth / 16), screenWidth / 8, screenWidth / 8);
            touchSpriteBatch.end();
            // Counting down by delta ends the ripple after about TOUCH_ANIMATION_TIME seconds; a
            // new tap resets the time and moves the centre.
            touchAnimationClickTime -= delta;
            if(touchAnimationClickTime <= 0){
                touchAnimationDo = false;
            }
        }

        // Blending is on only for the bar, so its 70% alpha black darkens the background behind
        // it, and is switched off again afterwards.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(0, 0, 0, 0.7f);
        shapeRenderer.rect(0, screenHeight - topXPBarSize, screenWidth, topXPBarSize);
        shapeRenderer.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        //XP
        spriteBatch.begin();
        bitmapFont.setColor(255, 255, 255, 255);
        // Text scale follows screen width against a 540-pixel base: 1080 wide gives 1.9 × 2 = 3.8.
        bitmapFont.getData().setScale(1.9f * (screenWidth / 540f));
        bitmapFont.draw(spriteBatch, "Score: " + playerState.getPlayerXP(),
                screenWidth / 16, screenHeight - (topXPBarSize / 4));
        spriteBatch.end();
        //Quit game exception
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && !hadClicked){
            assetManager.clickSound.play(0.5f);
            hadClicked = true;
            assetManager.dispose();
            Gdx.app.exit();
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // Called when the app goes to the background. The whole PlayerState is stored as JSON
        // under "MyPlayerState", beside the GameState, without which the next start reads neither.
        // flush writes it out at once.
        Preferences prefs = Gdx.app.getPreferences(GameRepo.SHARED_PREFS);
        prefs.putString(GameRepo.SHARED_PREFS_GAME_STATE, new Gson().toJson(gameState));
        prefs.putString(GameRepo.SHARED_PREFS_PLAYER_STATE, new Gson().toJson(playerState)).flush();
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    /**
     * Stage actor drawn at its own butX/butY, which act moves toward desiredX/desiredY at a fixed
     * speed. setBounds fixes the hit area at the layout position given to the constructor and
     * nothing moves it, so a button is tapped where it will rest even while drawn elsewhere.
     */
    private class MenuButton extends Actor {
        int butX, butY, desiredX, desiredY, sizeX, sizeY;
        Texture texture;
        /**
         * Pixels per second, used for both axes.
         */
        final float ACTING_SPEED = 2000;

        private MenuButton(Texture texture, int x, int y, int sizeX, int sizeY, InputListener inputListener) {
            setBounds(x, y, sizeX, sizeY);
            this.texture = texture;
            this.butX = x;
            this.butY = y;
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            addListener(inputListener);
        }

        private void setTexture(Texture texture) {
            this.texture = texture;
        }

        @Override
        public void draw(Batch batch, float alpha) {
            // Draws at butX/butY rather than the actor's own position, and ignores parentAlpha.
            batch.draw(texture, butX, butY, sizeX, sizeY);
        }

        private void setDesiredXY(int x, int y) {
            desiredX = x;
            desiredY = y;
        }

        private void setPositionInstant(int x, int y) {
            butX = x;
            butY = y;
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The per-frame step is truncated to whole pixels: at 60 fps a delta of about 0.0167 s
            // gives 33 pixels, and a delta under 0.0005 s gives 0, so the button stays put that
            // frame.
            int actingSpeed = (int) (ACTING_SPEED * delta);
            // Each axis moves toward its target and, on reaching or passing it, snaps to it and
            // calls doButAction. That call fires for each axis that arrives, and for the slide-in
            // as well, when no click flag is set yet.
            if(desiredX > butX) {
                butX += actingSpeed;
                if (desiredX <= butX) {
                    butX = desiredX;
                    doButAction();
                }
            }
            if(desiredX < butX) {
                butX -= actingSpeed;
                if (desiredX >= butX) {
                    butX = desiredX;
                    doButAction();
                }
            }
            if(desiredY > butY) {
                butY += actingSpeed;
                if (desiredY <= butY) {
                    butY = desiredY;
                    doButAction();
                }
            }
            if(desiredY < butY) {
                butY -= actingSpeed;
                if (desiredY >= butY) {
                    butY = desiredY;
                    doButAction();
                }
            }
        }
    }

    /**
     * Called by whichever button reaches its target; it opens the screen recorded by the click
     * flag. Challenge first resets GameState to a fresh challenge game, continue marks the board
     * to be resumed, and single player and multiplayer pass the chosen mode to the options screen.
     */
    private void doButAction() {
        if(clickContinue) {
            gameState.continueBoard = true;
            game.setScreen(new GameScreen(game, assetManager, gameState, playerState));
        }
        if(clickSinglePlayer) {
            game.setScreen(new OptionsScreen(game, assetManager, gameState, GameRepo.LAST_GAME_SINGLE_PLAYER, playerState));
        }
        if(clickMultiplayer) {
            game.setScreen(new OptionsScreen(game, assetManager, gameState, GameRepo.LAST_GAME_MULTIPLAYER, playerState));
        }
        if(clickChallenge) {
            gameState.currentGame = GameRepo.LAST_GAME_CHALLENGE;
            gameState.continueBoard = false;
            gameState.init();
            game.setScreen(new ChallengesScreen(game, assetManager, gameState, playerState));
        }
        if(clickTutorial) {
            game.setScreen(new TutorialScreen(game, assetManager, gameState, playerState));
        }
        // Cleared once acted on, so buttons arriving in the same frame open no second screen.
        clickContinue = clickSinglePlayer = clickMultiplayer = clickChallenge = clickTutorial = false;
    }

    private Texture getTouchTexture(){
        // Picks one of five ripple frames from the whole percent of time left: above 75 frame 1,
        // above 50 frame 2, above 30 frame 3, above 15 frame 4, otherwise frame 5. After 0.07 s,
        // 0.13 / 0.2 gives 65, so frame 2.
        return ((int)((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100.0)) > 75 ? assetManager.touchClick1 : ((int)((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100.0)) > 50 ? assetManager.touchClick2 : ((int)((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100.0)) > 30 ? assetManager.touchClick3 : ((int)((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100.0)) > 15 ? assetManager.touchClick4 : assetManager.touchClick5;
    }
}
