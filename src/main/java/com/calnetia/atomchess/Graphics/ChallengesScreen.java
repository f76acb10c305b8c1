/*
 * Shows a two-step picker on a 4x4 grid: first the player's worlds, then the sixteen levels of a
 * chosen world. It then either starts the chosen level in a GameScreen or returns to
 * MainMenuScreen. show sets the grid geometry and the input handler, and render fades the grid in
 * as growing circles, then draws world or level tiles according to choseSet and overlays a short
 * touch animation. The input handler changes choseSet, worldSelected and level, and starts the
 * fade-out by setting outAnimation and resetting elapsedAnimationTime. render calls goNextScreen
 * once that fade has run for 0.3 seconds.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;
import com.calnetia.atomchess.Resources.Level;
import com.calnetia.atomchess.Resources.LevelsRepo;

public class ChallengesScreen implements Screen {

    private AssetManager assetManager;
    private Game game;
    private int screenWidth;
    private int screenHeight;
    /**
     * Pixels left empty at both side edges; the grid spans the rest of the width.
     */
    private final int sideMarginsInPixels = 10;
    private Stage stage;
    private int squareSize;
    private int boardBottomLeftX;
    private int boardBottomLeftY;
    private SpriteBatch spriteBatch;
    /**
     * 1 - World Chose
     * 2 - Levels Chose
     */
    private int choseSet = 1;
    ShapeRenderer cellShapeRendererBuf;
    private boolean backToMenu = false;
    private GameState oldGameState;
    private PlayerState playerState;
    /**
     * Starts true so the screen opens with a fade-in; while it is true the back key is ignored and
     * no tiles are drawn.
     */
    private boolean inAnimation = true;
    private boolean outAnimation = false;
    /**
     * Seconds since the current fade started; render adds delta each frame and a fade ends once
     * this passes 0.3.
     */
    private float elapsedAnimationTime = 0.f;
    private final int FirstSetToChose = 1;
    private final int SecondSetToChose = 2;
    /**
     * Index of the world whose levels are shown when choseSet is 2; set by a touch on an unlocked
     * world.
     */
    private int worldSelected;
    private Level level;
    private final float TOUCH_ANIMATION_TIME = 0.2f;
    /**
     * Seconds left of the touch overlay, counted down from TOUCH_ANIMATION_TIME by render.
     */
    private float touchAnimationClickTime = 0.f;
    private float touchAnimationClickX = 0.f;
    private float touchAnimationClickY = 0.f;
    private boolean touchAnimationDo = false;
    /**
     * Created with the screen, unlike spriteBatch, which show creates.
     */
    private SpriteBatch touchSpriteBatch = new SpriteBatch();

    ChallengesScreen(Game game, AssetManager assetManager, GameState oldGameState, PlayerState playerState) {
        this.game = game;
        this.assetManager = assetManager;
        this.oldGameState = oldGameState;
        this.playerState = playerState;

    }

    @Override
    public void show() {

        screenWidth = Gdx.graphics.getWidth();

        screenHeight = Gdx.graphics.getHeight();

        // The 4x4 grid is 8 squares wide, each cell being 2x2 squares; for example a width of 740
        // gives (740 - 20) / 8 = 90, so cells are 180 pixels.
        squareSize = (Gdx.graphics.getWidth() - sideMarginsInPixels * 2) / 8;
        boardBottomLeftX = sideMarginsInPixels;
        // Puts the grid's vertical centre at three fifths of the height from the bottom; with
        // height 1280 and squareSize 90 this is 768 - 360 = 408.
        boardBottomLeftY = screenHeight * 3 / 5 - squareSize * 4;
        spriteBatch = new SpriteBatch();

        cellShapeRendererBuf = new ShapeRenderer();

        // Adds back-key handling to the touch handling of the inner GameInputProcessor.
        GameInputProcessor gameInputProcessor = new ChallengesScreen.GameInputProcessor() {

            @Override
            public boolean keyDown(int keycode) {
                // Back from the world list fades out to the main menu; back from a level list
                // returns to the world list without a fade.
                if (keycode == Input.Keys.BACK && !inAnimation) {
                    assetManager.clickSound.play(0.5f);
                    if (choseSet == FirstSetToChose) {
                        backToMenu = true;
                        outAnimation = true;
                        elapsedAnimationTime = 0.f;
                    } else {
                        choseSet = FirstSetToChose;
                    }
                }
                return false;
            }

        };


        Gdx.input.setInputProcessor(gameInputProcessor);
        // Makes the back key reach keyDown instead of being handled by the platform.
        Gdx.input.setCatchBackKey(true);

    }


    @Override
    public void render(float delta) {
        // Keeps growing after a fade ends; each new fade resets it to zero.
        elapsedAnimationTime += delta;
        spriteBatch.begin();
        spriteBatch.draw(assetManager.menuBgImg, 0, 0, screenWidth, screenHeight);
        spriteBatch.end();

        if (inAnimation || outAnimation) {
            float opacity = 1.0f;
            if (inAnimation)
                opacity = elapsedAnimationTime / 0.3f;
            else
                opacity = 1.f - (elapsedAnimationTime / 0.3f);
            // Squaring eases the fade: 0.15 s into a fade-in the ratio is 0.5 and opacity 0.25,
            // giving alpha 0.1 and circles a quarter of half a square in radius. The clamps keep
            // the last frame's overshoot within 0 to 1.
            opacity = opacity * opacity;
            if (opacity > 1.0f) {
                opacity = 1.0f;
            }
            if (opacity < 0.0f) {
                opacity = 0.0f;
            }
            for (int i = 0; i < 4; i++)
                for (int j = 0; j < 4; j++) {
                    Gdx.gl.glEnable(GL20.GL_BLEND);
                    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
                    cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
                    cellShapeRendererBuf.setColor(1.f, 1.f, 1.f, 0.4f * opacity);
                    // Each circle is centred in its 2x2-square cell.
                    cellShapeRendererBuf.circle(boardBottomLeftX + i * 2 * squareSize + squareSize,
                        boardBottomLeftY + j * 2 * squareSize + squareSize,
                        (squareSize / 2) * opacity
                    );
                    cellShapeRendererBuf.end();
                }
            // A finished fade-out leaves the screen; a finished fade-in lets the tiles and the
            // back key work.
            if (elapsedAnimationTime > 0.3f) {
                if (outAnimation) {
                    goNextScreen();
                } else {
                    inAnimation = false;
                    outAnimation = false;
                }
            }

        }


        // Tiles are drawn only between fades.
        if (!(inAnimation || outAnimation)) {
            for (int i = 0; i < 4; i++)
                for (int j = 0; j < 4; j++) {
                    // Row j counts from the top, because it is drawn at (3 - j). The touch
                    // handler uses this same index.
                    int element = j * 4 + i;
                    if (choseSet == FirstSetToChose) {
                        // Default tile, replaced by lock when doesWorldExist is true and by the
                        // world picture when the world is unlocked; the last check wins.
                        Texture eTexture = assetManager.pointW;
                        if (playerState.doesWorldExist(element)) {
                            eTexture = assetManager.lock;
                        }

                        if (playerState.isWorldUnlocked(element)) {
                            eTexture = getWorldTexture(element);
                        }

                        spriteBatch.begin();
                        spriteBatch.draw(eTexture, boardBottomLeftX + squareSize * i * 2, boardBottomLeftY + (3 - j) * squareSize * 2, squareSize * 2, squareSize * 2);
                        spriteBatch.end();
                    } else if (choseSet == SecondSetToChose) {
                        Texture eTexture = assetManager.lockedLW;

                        // A star count of -1 marks a locked level; any value of 0 or more shows
                        // the level picture with a star overlay drawn on top.
                        if (playerState.stars[worldSelected][element] >= 0) {
                            eTexture = getLevelTexture(worldSelected, element);
                        }


                        spriteBatch.begin();
                        spriteBatch.draw(eTexture, boardBottomLeftX + squareSize * i * 2, boardBottomLeftY + (3 - j) * squareSize * 2, squareSize * 2, squareSize * 2);
                        spriteBatch.end();

                        if (playerState.stars[worldSelected][element] >= 0) {
                            // Values 0 to 3 pick the overlay; any other value leaves eTexture as
                            // the level picture, which is then drawn a second time.
                            switch (playerState.stars[worldSelected][element]) {
                                case 0:
                                    eTexture = assetManager.star0;
                                    break;
                                case 1:
                                    eTexture = assetManager.star1;
                                    break;
                                case 2:
                                    eTexture = assetManager.star2;
                                    break;
                                case 3:
                                    eTexture = assetManager.star3;
                                    break;
                            }
                            spriteBatch.begin();
                            spriteBatch.draw(eTexture, boardBottomLeftX + squareSize * i * 2, boardBottomLeftY + (3 - j) * squareSize * 2, squareSize * 2, squareSize * 2);
                            spriteBatch.end();


                        }


                    }

                }
        }
        if (touchAnimationDo) {
            touchSpriteBatch.begin();
            // Draws a square one eighth of the screen width wide, centred on the touch point;
            // touchAnimationClickY was already converted to bottom-up coordinates.
            touchSpriteBatch.draw(getTouchTexture(), touchAnimationClickX - screenWidth / 16, touchAnimationClickY - screenWidth / 16, screenWidth / 8, screenWidth / 8);

            touchSpriteBatch.end();

            // The overlay lasts TOUCH_ANIMATION_TIME seconds, and getTouchTexture picks the frame
            // from the time left.
            touchAnimationClickTime -= delta;
            if (touchAnimationClickTime <= 0.0f)
                touchAnimationDo = false;
        }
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

    private class GameInputProcessor extends InputAdapter {

        /**
         * Touch y is measured from the top while the grid is laid out from the bottom, so each y
         * is converted. With height 1280, squareSize 90 and boardBottomLeftY 408, the grid top
         * lies 1280 - 408 - 720 = 152 pixels from the top. Always returns true, whether or not the
         * touch hit the grid.
         */
        @Override
        public boolean touchDown(int coordinateTopLeftX, int coordinateTopLeftY, int pointer, int buttonLorR) {
            // Touch Y measured from the top edge of the board
            int tmpY = coordinateTopLeftY - (screenHeight - boardBottomLeftY - (squareSize * 8));
            if (coordinateTopLeftX > boardBottomLeftX
                && coordinateTopLeftX < boardBottomLeftX + squareSize * 8 && tmpY > 0 && tmpY < squareSize * 8) {
                touchAnimationDo = true;
                assetManager.clickSound.play(0.5f);
                touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                touchAnimationClickX = coordinateTopLeftX;
                touchAnimationClickY = screenHeight - coordinateTopLeftY;
                // Cell column and row, with row 0 at the top to match render's element index. A
                // touch at (200, 200) in that example gives si = 190 / 180 = 1 and sj = 3 - (1080
                // - 408) / 180 = 0, so element 1.
                int si = (coordinateTopLeftX - boardBottomLeftX) / (squareSize * 2);
                int sj = 3 - (screenHeight - (coordinateTopLeftY) - boardBottomLeftY) / (squareSize * 2);
                if (choseSet == FirstSetToChose) {
                    // A touch on a locked world only plays the sound and the overlay.
                    if (playerState.isWorldUnlocked(sj * 4 + si)) {
                        worldSelected = sj * 4 + si;
                        choseSet = SecondSetToChose;
                    }
                } else if (playerState.stars[worldSelected][sj * 4 + si] != -1) {
                    outAnimation = true;
                    elapsedAnimationTime = 0.f;
                    level = LevelsRepo.getLevel(worldSelected, sj * 4 + si);
                }

            }


            return true;

        }

    }



    /**
     * Level index -1 gives lockedLW and 0 to 15 give sixteen textures, the same set for every
     * world from 0 to TOTAL_WORLDS - 1. A world out of range or any other index gives null.
     */
    private Texture getLevelTexture(int world, int level) {
        if (!(world < 0 || world >= LevelsRepo.TOTAL_WORLDS)) {
            switch (level) {
                case -1:
                    return assetManager.lockedLW;
                case 0:
                    return assetManager.w1level01;
                case 1:
                    return assetManager.w1level02;
                case 2:
                    return assetManager.w1level03;
                case 3:
                    return assetManager.w1level04;
                case 4:
                    return assetManager.w1level05;
                case 5:
                    return assetManager.w1level06;
                case 6:
                    return assetManager.w1level07;
                case 7:
                    return assetManager.w1level08;
                case 8:
                    return assetManager.w1level09;
                case 9:
                    return assetManager.w1level10;
                case 10:
                    return assetManager.w1level11;
                case 11:
                    return assetManager.w1level12;
                case 12:
                    return assetManager.w1level13;
                case 13:
                    return assetManager.w1level14;
                case 14:
                    return assetManager.w1level15;
                case 15:
                    return assetManager.w1level16;

            }
        }
        return null;
    }


    /**
     * Maps world index 0 to 7 to its picture and any other index to null; render calls it only for
     * unlocked worlds.
     */
    private Texture getWorldTexture(int element) {
        switch (element + 1) {
            case 1:
                return assetManager.w1Set;
            case 2:
                return assetManager.w2Set;
            case 3:
                return assetManager.w3Set;
            case 4:
                return assetManager.w4Set;
            case 5:
                return assetManager.w5Set;
            case 6:
                return assetManager.w6Set;
            case 7:
                return assetManager.w7Set;
            case 8:
                return assetManager.w8Set;

        }
        return null;
    }

    /**
     * Runs when a fade-out ends. backToMenu is set only by the back key; otherwise level is the
     * one touched, set in the same handler that started the fade. The menu gets back the game
     * state this screen was given.
     */
    private void goNextScreen() {
        if (backToMenu) {
            game.setScreen(new MainMenuScreen(game, assetManager, oldGameState, playerState));
        } else {
            game.setScreen(new GameScreen(game, assetManager, level.gameStateFromLevel(), playerState, level));
        }

    }

    /**
     * Picks one of five frames from the percentage of overlay time left: above 75 the first, above
     * 50 the second, above 30 the third, above 15 the fourth, else the fifth. With 0.12 of 0.2 s
     * left the percentage is 60, giving touchClick2.
     */
    private Texture getTouchTexture() {
        if ((int) ((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100) > 75)
            return assetManager.touchClick1;
        else if ((int) ((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100) > 50)
            return assetManager.touchClick2;
        else if ((int) ((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100) > 30)
            return assetManager.touchClick3;
        else if ((int) ((touchAnimationClickTime / TOUCH_ANIMATION_TIME) * 100) > 15)
            return assetManager.touchClick4;
        else
            return assetManager.touchClick5;
    }


}
