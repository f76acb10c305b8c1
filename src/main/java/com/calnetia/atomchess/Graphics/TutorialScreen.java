/*
 * Shows an eight-page tutorial as a libGDX screen: a page image and round arrow buttons slide in
 * from the left, the arrows step through the pages, and the back key slides everything off to the
 * right and then opens the main menu. show() builds the stage and its actors, and render()
 * advances their movement, polls the back key and draws a short touch animation. Each time an
 * actor reaches its target, MenuItem.act calls doBackAction, which switches screens only if a back
 * press set backToMenu. hadClicked blocks all further taps and back presses once leaving has
 * begun.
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
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;

public class TutorialScreen implements Screen
{
    /**
     * Bounds currentPage in nextPage and previousPage; getPageTexture has one case per page, so a
     * larger value also needs new cases there, or the default shows page 1.
     */
    private final int TUTORIAL_PAGES = 8;
    private int currentPage = 1;
    private MenuItem leftBut;
    private MenuItem rightBut;
    private MenuItem tutorialPage;
    private int boardBottomLeftX;
    private int boardBottomLeftY;
    /**
     * Extra off-screen distance for the slide-in start; with width 720 and squareSize 87 the page
     * starts at 10-720-348 = -1058, so its right edge (+696) is at -362, fully hidden.
     */
    private int safetyMargin;
    private int squareSize;
    private Stage stage;
    private final int sideMarginsInPixels = 10;

    /**
     * Set only by a back press; the arrow listeners and the back check all test it, so input stops
     * once the exit slide starts.
     */
    private boolean hadClicked = false;
    private boolean newGame = false;
    private boolean backToMenu = false;

    // Touching
    private final float TOUCH_ANIMATION_TIME = 0.2f;
    /**
     * Counts down from TOUCH_ANIMATION_TIME in render; getTouchTexture picks the frame from the
     * fraction left.
     */
    private float touchAnimationClickTime =  0.0f;
    /**
     * Screen coordinates of the tap, used as the centre of the touch animation.
     */
    private float touchAnimationClickX=  0.0f;
    private float touchAnimationClickY=  0.0f;
    private boolean touchAnimationDo = false;
    /**
     * A separate batch, drawn after stage.draw() so the animation appears above every actor.
     */
    private SpriteBatch touchSpriteBatch = new SpriteBatch();
    /**
     * Actor that draws its texture at butX/butY and moves those toward desiredX/desiredY each
     * frame; hit testing uses the bounds from setBounds, which moving never changes, so the
     * buttons respond at their final place.
     */
    private class MenuItem extends Actor
    {
        int butX;
        int butY;
        int sizeX;
        int sizeY;
        Texture texture;
        final float ACTING_SPEED = 2000.0f;
        private MenuItem(Texture texture, int x, int y, int sizeX, int sizeY, InputListener inputListener)
        {
            setBounds(x, y, sizeX, sizeY);

            this.texture = texture;
            butX = x;
            butY = y;

            this.sizeX = sizeX;
            this.sizeY = sizeY;

            addListener(inputListener);
        }

        private void setTexture(Texture newTexture){texture = newTexture;}

        @Override
        public void draw(Batch batch, float alpha){
            batch.draw(texture, butX, butY, sizeX, sizeY);
        }

        int desiredX;
        int desiredY;
        private void setDesiredXY(int left, int bottom)
        {
            desiredX = left;
            desiredY = bottom;
        }
        private void setPositionInstant(int left, int bottom)
        {
            butX = left;
            butY = bottom;
        }
        @Override
        public void act(float delta)
        {
            super.act(delta);
            // Pixels moved this frame at 2000 px per second; delta 0.016 gives 32, and the int
            // cast makes a delta below 0.0005 move nothing.
            int actingSpeed = (int)(ACTING_SPEED*delta);

            // An overshooting step is clamped to the target and reported through doBackAction;
            // arrival is seen only in the frame that crosses the target.
            if(desiredX > butX)
            {
                butX += actingSpeed;
                if(desiredX <= butX) {
                    butX = desiredX;
                    doBackAction();
                }
            }
            if(desiredX < butX)
            {
                butX -= actingSpeed;
                if(desiredX >= butX) {
                    butX = desiredX;
                    doBackAction();
                }
            }
            if(desiredY > butY)
            {
                butY += actingSpeed;
                if(desiredY <= butY) {
                    butY = desiredY;
                    doBackAction();
                }
            }
            if(desiredY < butY)
            {
                butY -= actingSpeed;
                if(desiredY >= butY) {
                    butY = desiredY;
                    doBackAction();
                }
            }
        }
    }

    private Game game;
    private AssetManager assetManager;
    private GameState oldGameState;
    private PlayerState playerState;
    TutorialScreen(Game game, AssetManager assets, GameState gameState, PlayerState playerState)
    {
        this.game = game;
        assetManager = assets;
        oldGameState = gameState;
        this.playerState = playerState;
    }

    int screenWidth;
    int screenHeight;
    @Override
    public void show() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

        // Width minus two 10-pixel margins split into 8 columns; width 720 gives 700/8 = 87 after
        // integer division.
        squareSize = (Gdx.graphics.getWidth()-sideMarginsInPixels-sideMarginsInPixels)/8;
        boardBottomLeftX = sideMarginsInPixels;
        // Centres an eight-square block at three fifths of the height; height 1280 gives 768-348 =
        // 420.
        boardBottomLeftY = (screenHeight*3/5) - squareSize*4;

        safetyMargin = squareSize*4;

        stage = new Stage();

        Gdx.input.setInputProcessor(stage);

        // Keeps the system from handling back itself, so render can run the exit slide.
        Gdx.input.setCatchBackKey(true);


        // Added first so the stretched background is drawn beneath the other actors.
        stage.addActor(new Actor() {
            @Override
            public void draw(Batch spriteBatch, float alpha) {
                spriteBatch.draw(assetManager.menuBgImg, 0, 0, screenWidth, screenHeight);
            }
        });

        tutorialPage = new MenuItem(
                assetManager.tutorialPage1,
                boardBottomLeftX, boardBottomLeftY-squareSize,
                squareSize*8, squareSize*10,
                new InputListener()
                {
                    @Override
                    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }
                });
        // The page ignores touches, so its listener never fires.
        tutorialPage.setTouchable(Touchable.disabled);
        tutorialPage.setDesiredXY(boardBottomLeftX, boardBottomLeftY-squareSize);
        stage.addActor(tutorialPage);

        tutorialPage.setPositionInstant(boardBottomLeftX-screenWidth-safetyMargin, boardBottomLeftY-squareSize);

        // Placed at its target and not added to the stage, since page 1 has no previous page;
        // nextPage adds it when leaving page 1.
        leftBut = new MenuItem(
                assetManager.leftButRound,
                boardBottomLeftX, boardBottomLeftY-(3*squareSize),
                2*squareSize, 2*squareSize,
                new InputListener()
                {
                    @Override
                    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);

                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;

                            // x and y are local to the button, so its origin (boardBottomLeftX,
                            // boardBottomLeftY-3*squareSize) is added to get screen coordinates.
                            touchAnimationClickX = boardBottomLeftX + x;
                            touchAnimationClickY = boardBottomLeftY + y - (squareSize*3);

                            previousPage();
                        }
                        return true;
                    }
                });
        leftBut.setTouchable(Touchable.enabled);
        leftBut.setDesiredXY(boardBottomLeftX, boardBottomLeftY-(3*squareSize));
        leftBut.setPositionInstant(boardBottomLeftX, boardBottomLeftY-(3*squareSize));

        rightBut = new MenuItem(
                assetManager.rightButRound,
                boardBottomLeftX+(6*squareSize), boardBottomLeftY-(3*squareSize),
                2*squareSize, 2*squareSize,
                new InputListener()
                {
                    @Override
                    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                        if(!hadClicked) {
                            touchAnimationDo = true;
                            assetManager.clickSound.play(0.5f);

                            touchAnimationClickTime = TOUCH_ANIMATION_TIME;

                            touchAnimationClickX = boardBottomLeftX + x + 6*squareSize;
                            touchAnimationClickY = boardBottomLeftY + y - (squareSize*3);

                            nextPage();
                        }
                        return true;
                    }
                });
        rightBut.setTouchable(Touchable.enabled);
        rightBut.setDesiredXY(boardBottomLeftX+(6*squareSize), boardBottomLeftY-(3*squareSize));
        stage.addActor(rightBut);

        // Starts off the left edge and slides in with the page.
        rightBut.setPositionInstant(boardBottomLeftX+(6*squareSize)-screenWidth-safetyMargin, boardBottomLeftY-(3*squareSize));
    }

    int elapsedTime = 0;
    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actors move by the graphics delta while the touch timer below uses the delta parameter.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

        // The key is polled every frame; setting hadClicked makes a held key act once.
        if(Gdx.input.isKeyPressed(Input.Keys.BACK) && !hadClicked) {
            assetManager.clickSound.play(0.5f);

            hadClicked = true;
            backToMenu = true;

            // Targets lie one screen width right, so everything slides off; the first arrival
            // calls doBackAction with backToMenu set.
            tutorialPage.setDesiredXY(boardBottomLeftX+screenWidth, boardBottomLeftY-squareSize);
            leftBut.setDesiredXY(boardBottomLeftX+screenWidth, boardBottomLeftY-(3*squareSize));
            rightBut.setDesiredXY(boardBottomLeftX+(6*squareSize)+screenWidth, boardBottomLeftY-(3*squareSize));
        }

        if(touchAnimationDo)
        {
            touchSpriteBatch.begin();
            // A square one eighth of the width, offset by half its size so it centres on the tap.
            touchSpriteBatch.draw(getTouchTexture(),
                    touchAnimationClickX-(screenWidth/16), touchAnimationClickY-(screenWidth/16), (screenWidth/8), (screenWidth/8));
            touchSpriteBatch.end();

            touchAnimationClickTime -= delta;

            if(touchAnimationClickTime <= 0.0f)
            {
                touchAnimationDo = false;
            }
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

    /**
     * Called on every arrival, including the slide-in after show(), and does nothing unless the
     * back key was pressed.
     */
    private void doBackAction()
    {
        if(backToMenu)
            game.setScreen(new MainMenuScreen(game, assetManager, oldGameState, playerState));
        // Cleared once acted on, so actors arriving in the same frame open no second menu.
        backToMenu = false;
    }

    private void nextPage()
    {
        // Leaving page 1 makes going back possible, so the left button joins the stage.
        if(currentPage == 1)
            stage.addActor(leftBut);

        if(currentPage<TUTORIAL_PAGES)
            currentPage++;

        tutorialPage.setTexture(getPageTexture(currentPage));

        // On the last page the right button leaves the stage so no tap can move past it.
        if(currentPage==TUTORIAL_PAGES)
            rightBut.remove();
    }
    private void previousPage()
    {
        if(currentPage==TUTORIAL_PAGES)
            stage.addActor(rightBut);

        if(currentPage>1)
            currentPage--;

        tutorialPage.setTexture(getPageTexture(currentPage));

        if(currentPage == 1)
            leftBut.remove();
    }
    /**
     * Any number outside 1 to 8 falls to the default and shows page 1.
     */
    private Texture getPageTexture(int num)
    {
        switch(num){
            case 1:
                return assetManager.tutorialPage1;
            case 2:
                return assetManager.tutorialPage2;
            case 3:
                return assetManager.tutorialPage3;
            case 4:
                return assetManager.tutorialPage4;
            case 5:
                return assetManager.tutorialPage5;
            case 6:
                return assetManager.tutorialPage6;
            case 7:
                return assetManager.tutorialPage7;
            case 8:
                return assetManager.tutorialPage8;
            default:
                return assetManager.tutorialPage1;
        }
    }
    private Texture getTouchTexture()
    {
        // Percentage of time left picks the frame: above 75 frame 1, above 50 frame 2, above 30
        // frame 3, above 15 frame 4, else frame 5; 0.12 s left of 0.2 gives 60, so touchClick2.
        return (int)(100.0*(touchAnimationClickTime/TOUCH_ANIMATION_TIME)) > 75 ? assetManager.touchClick1 :
                (int)(100.0*(touchAnimationClickTime/TOUCH_ANIMATION_TIME)) > 50 ? assetManager.touchClick2 :
                        (int)(100.0*(touchAnimationClickTime/TOUCH_ANIMATION_TIME)) > 30 ? assetManager.touchClick3 :
                                (int)(100.0*(touchAnimationClickTime/TOUCH_ANIMATION_TIME)) > 15 ? assetManager.touchClick4 : assetManager.touchClick5;

    }
}
