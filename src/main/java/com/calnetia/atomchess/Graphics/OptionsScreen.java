/*
 * Builds a libGDX scene2d options screen: a board-sized panel, three toggle buttons (timer, white
 * handicap, red handicap) and a start button, each a MenuItem that slides toward a target
 * position. show() lays everything out from the screen size, places each item to the left and lets
 * act() slide it in. A tap on a toggle cycles its texture, and that texture is the only record of
 * the choice. Start or the back key sets hadClicked and a destination flag and sends every item
 * off to the right. When an item reaches its target, doButAction reads the flags and textures,
 * writes them into the shared GameState and switches screens.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;

/**
 * Options screen.
 * <p>
 * Sets the game's options and moves to the game screen.
 */

public class OptionsScreen implements Screen
{
    /**
     * Board geometry, computed once in show() from the screen size; every item position is an
     * offset in whole squares from the board's bottom-left corner.
     */
    private int boardBottomLeftX, boardBottomLeftY, squareSize, butMargin;

    int screenWidth, screenHeight;
    private final int sideMarginsInPixels = 10;

    private Stage stage;
    private Game game;
    private AssetManager assetManager;
    private MenuItem startBut, setupBg;
    private MenuItem setupTimer, handicapWhite, handicapRed;
    private Texture handicapWhiteImage, handicapRedImage, timerImage;
    /**
     * Four squares of extra travel added to the exit targets of the panel and the start button.
     */
    private int safetyMargin;

    /**
     * Updated in place in doButAction and handed on unchanged to whichever screen comes next.
     */
    private GameState oldGameState;
    /**
     * Copied into oldGameState.currentGame when a new game starts.
     */
    private int gameStateCreate;
    private PlayerState playerState;

    /**
     * hadClicked blocks further taps and back presses once an exit has begun, so the destination
     * flags are set only once. newGame and backToMenu choose what doButAction does.
     */
    private boolean hadClicked = false, newGame = false, backToMenu = false;

    private final float TOUCH_ANIMATION_TIME = 0.2f;
    private float touchAnimationClickTime = 0, touchAnimationClickX = 0, touchAnimationClickY = 0;
    private boolean touchAnimationDo = false;
    /**
     * A batch separate from the stage's, so the click animation can be drawn over the stage after
     * stage.draw().
     */
    private SpriteBatch touchSpriteBatch = new SpriteBatch();

    int elapsedTime = 0;

    /**
     * Only stores references; layout waits for show(), where the screen size is read.
     */
    OptionsScreen(final Game game, AssetManager assetManager, GameState oldGameState, int gameStateCreate,
                  PlayerState playerState) {
        this.game = game;
        this.assetManager = assetManager;

        this.oldGameState = oldGameState;
        this.gameStateCreate = gameStateCreate;

        this.playerState = playerState;
    }

    @Override
    public void show() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        // Eight squares span the width minus both margins, using integer division: for a width of
        // 720, (720 - 20) / 8 = 87.
        squareSize = (Gdx.graphics.getWidth() - sideMarginsInPixels * 2) / 8;
        boardBottomLeftX = sideMarginsInPixels;
        // Puts the board's centre at three fifths of the height: for a height of 1280 and
        // squareSize 87, 768 - 348 = 420.
        boardBottomLeftY = screenHeight * 3 / 5 - squareSize * 4;
        safetyMargin = squareSize * 4;

        stage = new Stage();
        // The stage receives input, and the back key is caught so render() can handle BACK itself.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        //Bg
        stage.addActor(new Actor() {
            @Override
            public void draw(Batch batch, float alpha) {
                batch.draw(assetManager.menuBgImg, 0, 0, screenWidth, screenHeight);
            }
        });
        //Setup background
        setupBg = new MenuItem(assetManager.setupBg, boardBottomLeftX, boardBottomLeftY, squareSize * 8,
                squareSize * 8, new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Claims touch-downs on the panel but does nothing with them.
                return true;
            }
        });
        setupBg.setTouchable(Touchable.enabled);
        // The resting spot becomes the target, and the item is then moved one screen width to the
        // left, so act() slides it right into place. The instant move must follow construction,
        // because the constructor sets the drawn position to the resting spot.
        setupBg.setDesiredXY(boardBottomLeftX, boardBottomLeftY);
        stage.addActor(setupBg);
        setupBg.setPositionInstant(boardBottomLeftX - screenWidth, boardBottomLeftY);
        //Timer
        butMargin = squareSize / 10;
        // The timer starts at the medium setting.
        timerImage = assetManager.setupTimerMed;
        setupTimer = new MenuItem(timerImage, boardBottomLeftX + squareSize * 3 + butMargin,
                boardBottomLeftY + squareSize * 3 + butMargin, squareSize * 2 - butMargin * 2,
                squareSize * 2 - butMargin * 2, new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!hadClicked) {
                    //Click "animation"
                    touchAnimationDo = true;
                    //Do click sound
                    assetManager.clickSound.play(0.5f);
                    touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                    // Listener coordinates are local to the actor, so adding the button's resting
                    // origin gives stage coordinates for the click animation.
                    touchAnimationClickX = boardBottomLeftX + x + squareSize * 3 + butMargin;
                    touchAnimationClickY = boardBottomLeftY + y + squareSize * 3 + butMargin;
                    //Do the action
                    if (timerImage == assetManager.setupTimerMin) {
                        timerImage = assetManager.setupTimerMed;
                        setupTimer.setTexture(timerImage);
                    } else if (timerImage == assetManager.setupTimerMed) {
                        timerImage = assetManager.setupTimerMax;
                        setupTimer.setTexture(timerImage);
                    } else if (timerImage == assetManager.setupTimerMax) {
                        timerImage = assetManager.setupTimerMin;
                        setupTimer.setTexture(timerImage);
                    }
                }
                return true;
            }
        });
        setupTimer.setTouchable(Touchable.enabled);
        setupTimer.setDesiredXY(boardBottomLeftX + squareSize * 3 + butMargin, boardBottomLeftY + squareSize * 3 + butMargin);
        stage.addActor(setupTimer);
        setupTimer.setPositionInstant(boardBottomLeftX + squareSize * 3 + butMargin - screenWidth, boardBottomLeftY +
                squareSize * 3 + butMargin);

        //White handicap
        handicapWhiteImage = assetManager.setupNoHandicap;
        // The white toggle sits one square in from the board's left edge, level with the timer.
        handicapWhite = new MenuItem(handicapWhiteImage, boardBottomLeftX + squareSize + butMargin,
                boardBottomLeftY + squareSize * 3 + butMargin, squareSize * 2 - butMargin * 2,
                squareSize * 2 - butMargin * 2, new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!hadClicked) {
                    //Click "animation"
                    touchAnimationDo = true;
                    //Do click sound
                    assetManager.clickSound.play(0.5f);
                    touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                    touchAnimationClickX = boardBottomLeftX + x + squareSize + butMargin;
                    touchAnimationClickY = boardBottomLeftY + y + squareSize * 3 + butMargin;
                    //Do the action
                    if (handicapWhiteImage == assetManager.setupNoHandicap) {
                        handicapWhiteImage = assetManager.setupHandicapWhiteKnight;
                        handicapWhite.setTexture(handicapWhiteImage);
                    } else if (handicapWhiteImage == assetManager.setupHandicapWhiteKnight) {
                        handicapWhiteImage = assetManager.setupHandicapWhiteTower;
                        handicapWhite.setTexture(handicapWhiteImage);
                    } else if (handicapWhiteImage == assetManager.setupHandicapWhiteTower) {
                        handicapWhiteImage = assetManager.setupHandicapWhiteQueen;
                        handicapWhite.setTexture(handicapWhiteImage);
                    } else if (handicapWhiteImage == assetManager.setupHandicapWhiteQueen) {
                        handicapWhiteImage = assetManager.setupNoHandicap;
                        handicapWhite.setTexture(handicapWhiteImage);
                    }
                }
                return true;
            }
        });
        handicapWhite.setTouchable(Touchable.enabled);
        handicapWhite.setDesiredXY(boardBottomLeftX + squareSize + butMargin, boardBottomLeftY + squareSize * 3 +
                butMargin);
        stage.addActor(handicapWhite);
        handicapWhite.setPositionInstant(boardBottomLeftX + squareSize + butMargin - screenWidth, boardBottomLeftY +
                squareSize * 3 + butMargin);

        //Red handicap
        handicapRedImage = assetManager.setupNoHandicap;
        // The red toggle sits five squares in, to the right of the timer.
        handicapRed = new MenuItem(handicapRedImage, boardBottomLeftX + squareSize * 5 + butMargin,
                boardBottomLeftY + squareSize * 3 + butMargin, squareSize * 2 - butMargin * 2,
                squareSize * 2 - butMargin * 2, new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!hadClicked) {
                    //Click "animation"
                    touchAnimationDo = true;
                    //Do click sound
                    assetManager.clickSound.play(0.5f);
                    touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                    touchAnimationClickX = boardBottomLeftX + x + squareSize * 5 + butMargin;
                    touchAnimationClickY = boardBottomLeftY + y + squareSize * 3 + butMargin;
                    //Do the action
                    if (handicapRedImage == assetManager.setupNoHandicap) {
                        handicapRedImage = assetManager.setupHandicapRedKnight;
                        handicapRed.setTexture(handicapRedImage);
                    } else if (handicapRedImage == assetManager.setupHandicapRedKnight) {
                        handicapRedImage = assetManager.setupHandicapRedTower;
                        handicapRed.setTexture(handicapRedImage);
                    } else if (handicapRedImage == assetManager.setupHandicapRedTower) {
                        handicapRedImage = assetManager.setupHandicapRedQueen;
                        handicapRed.setTexture(handicapRedImage);
                    } else if (handicapRedImage == assetManager.setupHandicapRedQueen) {
                        handicapRedImage = assetManager.setupNoHandicap;
                        handicapRed.setTexture(handicapRedImage);
                    }
                }
                return true;
            }
        });
        handicapRed.setTouchable(Touchable.enabled);
        handicapRed.setDesiredXY(boardBottomLeftX + squareSize * 5 + butMargin, boardBottomLeftY + squareSize * 3 +
                butMargin);
        stage.addActor(handicapRed);
        handicapRed.setPositionInstant(boardBottomLeftX + squareSize * 5 + butMargin - screenWidth, boardBottomLeftY +
                squareSize * 3 + butMargin);

        //Start button
        startBut = new MenuItem(assetManager.setupStart, boardBottomLeftX + squareSize * 6, boardBottomLeftY -
                squareSize * 15 / 10, squareSize * 21 / 10, squareSize * 21 / 10, new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!hadClicked) {
                    //Click "animation"
                    touchAnimationDo = true;
                    //Do click sound
                    assetManager.clickSound.play(0.5f);
                    touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                    touchAnimationClickX = boardBottomLeftX + x + squareSize * 6;
                    touchAnimationClickY = boardBottomLeftY + y - squareSize * 15 / 10;
                    //Do the action (sort of)
                    hadClicked = true;
                    newGame = true;
                    setupBg.setDesiredXY(screenWidth + safetyMargin, boardBottomLeftY);
                    setupTimer.setDesiredXY(boardBottomLeftX + squareSize * 3 + butMargin + screenWidth, boardBottomLeftY +
                            squareSize * 3 + butMargin);
                    handicapRed.setDesiredXY(boardBottomLeftX + squareSize * 5 + butMargin + screenWidth, boardBottomLeftY +
                            squareSize * 3 + butMargin);
                    handicapWhite.setDesiredXY(boardBottomLeftX + squareSize * 1 + butMargin + screenWidth, boardBottomLeftY +
                            squareSize * 3 + butMargin);
                    startBut.setDesiredXY(screenWidth + squareSize * 6 + safetyMargin, boardBottomLeftY -
                            squareSize * 15 / 10);
                }
                return true;
            }
        });
        startBut.setTouchable(Touchable.enabled);
        startBut.setDesiredXY(boardBottomLeftX + squareSize * 6, boardBottomLeftY - squareSize * 15 / 10);
        stage.addActor(startBut);
        // Starts two squares left of the origin (-174 for squareSize 87) rather than one screen
        // width left like the other items.
        startBut.setPositionInstant(squareSize * -8 + squareSize * 6, boardBottomLeftY - squareSize * 15 / 10);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Stage
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

        //Back to menu if pressed back
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && !hadClicked) {
            //Do click sound
            assetManager.clickSound.play(0.5f);

            //Do the action(sort of)
            hadClicked = true;
            backToMenu = true;

            // Same exit targets as the start button; only the flag differs.
            setupBg.setDesiredXY(screenWidth + safetyMargin, boardBottomLeftY);
            setupTimer.setDesiredXY(boardBottomLeftX + squareSize * 3 + butMargin + screenWidth, boardBottomLeftY +
                    squareSize * 3 + butMargin);
            handicapRed.setDesiredXY(boardBottomLeftX + squareSize * 5 + butMargin + screenWidth, boardBottomLeftY +
                    squareSize * 3 + butMargin);
            handicapWhite.setDesiredXY(boardBottomLeftX + squareSize * 1 + butMargin + screenWidth, boardBottomLeftY +
                    squareSize * 3 + butMargin);
            startBut.setDesiredXY(screenWidth + squareSize * 6 + safetyMargin, boardBottomLeftY -
                    squareSize * 15 / 10);
        }

        //Do the touch animation
        if (touchAnimationDo) {
            touchSpriteBatch.begin();
            touchSpriteBatch.draw(getTouchTexture(), touchAnimationClickX - screenWidth / (16),
                    touchAnimationClickY - screenWidth / (16), screenWidth / 8, screenWidth / 8);
            touchSpriteBatch.end();
            // Counts down by the frame time and stops the animation once the remaining time
            // reaches zero.
            touchAnimationClickTime -= delta;
            if (touchAnimationClickTime <= 0) {
                touchAnimationDo = false;
            }
        }
    }

    /**
     * Layout is fixed in show(), so a size change leaves every position as it was.
     */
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

    //Does the action corresponding to the button
    private void doButAction() {
        // Called by a MenuItem each time it reaches a target, including the slide-in after show(),
        // when neither flag is set and nothing happens.
        if (backToMenu) {
            game.setScreen(new MainMenuScreen(game, assetManager, oldGameState, playerState));
        }
        if (newGame) {
            // The stored create value becomes the current game, and init() runs before the options
            // below are written.
            oldGameState.currentGame = gameStateCreate;
            oldGameState.continueBoard = false;
            oldGameState.init();
            //Timer
            if (timerImage == assetManager.setupTimerMin) {
                oldGameState.timerSeconds = GameRepo.Level3TimeSeconds;
            }
            if (timerImage == assetManager.setupTimerMed) {
                oldGameState.timerSeconds = GameRepo.Level2TimeSeconds;
            }
            if (timerImage == assetManager.setupTimerMax) {
                oldGameState.timerSeconds = GameRepo.Level1TimeSeconds;
            }
            //Handicaps
            if (handicapRedImage == assetManager.setupHandicapRedKnight) {
                oldGameState.doRedKnightHandicap = true;
            }
            if (handicapRedImage == assetManager.setupHandicapRedTower) {
                oldGameState.doRedTowerHandicap = true;
            }
            if (handicapRedImage == assetManager.setupHandicapRedQueen) {
                oldGameState.doRedQueenHandicap = true;
            }
            if (handicapWhiteImage == assetManager.setupHandicapWhiteKnight) {
                oldGameState.doWhiteKnightHandicap = true;
            }
            if (handicapWhiteImage == assetManager.setupHandicapWhiteTower) {
                oldGameState.doWhiteTowerHandicap = true;
            }
            if (handicapWhiteImage == assetManager.setupHandicapWhiteQueen) {
                oldGameState.doWhiteQueenHandicap = true;
            }

            // The game screen gets the same state and player objects this screen was given.
            game.setScreen(new GameScreen(game, assetManager, oldGameState, playerState));
        }
        // Cleared once acted on, so items arriving in the same frame open no second screen.
        backToMenu = newGame = false;
    }

    private Texture getTouchTexture() {
        // Converts the remaining time to a percentage: 0.12 of 0.2 seconds gives 60, which selects
        // touchClick2. The frames run from 1 to 5 as time runs out, and zero or negative time
        // gives frame 5.
        int animationPercentage = (int) (touchAnimationClickTime / TOUCH_ANIMATION_TIME * 100.0);
        if (animationPercentage > 75) {
            return assetManager.touchClick1;
        } else if (animationPercentage > 50) {
            return assetManager.touchClick2;
        } else if (animationPercentage > 30) {
            return assetManager.touchClick3;
        } else if (animationPercentage > 15) {
            return assetManager.touchClick4;
        } else {
            return assetManager.touchClick5;
        }
    }

    /**
     * An actor whose drawn position (butX, butY) moves toward a target at a fixed speed, separate
     * from the Actor bounds.
     */
    private class MenuItem extends Actor {
        /**
         * Pixels per second.
         */
        final float ACTING_SPEED = 2000;
        /**
         * setBounds is called only in the constructor, so the hit area stays at the first position
         * given while the drawn position moves.
         */
        int butX, butY, desiredX, desiredY, sizeX, sizeY;
        Texture texture;

        private MenuItem(Texture texture, int x, int y, int sizeX, int sizeY, InputListener inputListener) {
            setBounds(x, y, sizeX, sizeY);
            this.texture = texture;
            butX = x;
            butY = y;
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            addListener(inputListener);
        }

        private void setTexture(Texture tex) {
            texture = tex;
        }

        @Override
        public void draw(Batch batch, float alpha) {
            // Draws at the animated position, not at the Actor's own position.
            batch.draw(texture, butX, butY, sizeX, sizeY);
        }

        //To make the button animation happen
        private void setDesiredXY(int x, int y) {
            desiredX = x;
            desiredY = y;
        }

        private void setPositionInstant(int x, int y) {
            butX = x;
            butY = y;
        }

        //Performs button animations and does button action at end of animation
        @Override
        public void act(float delta) {
            super.act(delta);
            //Button animation stuff
            int actingDelta = (int) (ACTING_SPEED * delta);
            // An overshoot is clamped to the target, and reaching it triggers doButAction. Each
            // axis is checked separately, but every target here keeps the item's y, so only the x
            // branches move it.
            if (desiredX > butX) {
                butX += actingDelta;
                if (desiredX <= butX) {
                    butX = desiredX;
                    doButAction();
                }
            }
            if (desiredX < butX) {
                butX -= actingDelta;
                if (desiredX >= butX) {
                    butX = desiredX;
                    doButAction();
                }
            }
            if (desiredY > butY) {
                butY += actingDelta;
                if (desiredY <= butY) {
                    butY = desiredY;
                    doButAction();
                }
            }
            if (desiredY < butY) {
                butY -= actingDelta;
                if (desiredY >= butY) {
                    butY = desiredY;
                    doButAction();
                }
            }
        }
    }
}
