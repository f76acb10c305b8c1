/*
 * Runs one game on a libGDX screen: each frame it lets the second-player AI move when needed,
 * draws the board, the pieces with their probability bars, the markers and the HUD, and advances a
 * turn state machine that touch and back-key input also drive. The int gameTurn holds that state:
 * a player's move state may lead to a quantum state in which the same piece takes a second step,
 * and playerSwitch hands the turn over, counts down moves left to win, detects captures and
 * rotates the board snapshots oldBoard and olderBoard. The pause, game-ended and quit states stop
 * play. The quit state plays an outro, records any result in playerState, saves both states as
 * JSON in Preferences via Gson and opens the main menu. show() must run before render() and before
 * any input, since it sets the layout, the renderers and the board.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.google.gson.Gson;
import com.calnetia.atomchess.AI.AIModule;
import com.calnetia.atomchess.AI.MiniMaxNode;
import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameElements.Piece;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;
import com.calnetia.atomchess.Resources.Level;

class GameScreen implements Screen {

    /**
     * Pixel origin of the board's bottom-left cell in libGDX's y-up drawing space; set in show()
     * together with squareSize, the side of one cell.
     */
    private int boardBottomLeftX;
    private int boardBottomLeftY;
    private int squareSize;
    private int screenWidth;
    private int screenHeight;
    private SpriteBatch spriteBatch;
    private BitmapFont bitmapFont;
    /**
     * Single ShapeRenderer shared by every filled rectangle on this screen; each use is wrapped in
     * its own begin/end pair, and blending is switched on around the translucent ones.
     */
    private ShapeRenderer cellShapeRendererBuf;
    private Board board;
    /**
     * Brightening added to a cell's base colour; reset to zero for each cell in render() and
     * raised only for cells holding the selected piece's ID.
     */
    private float lightnessPlus;
    /**
     * Cell of the selected piece; read only while pieceSelected is true.
     */
    private int pieceSelectedX, pieceSelectedY;
    /**
     * Seconds since the last playerSwitch. It gates the AI's first move, the turn banner, the turn
     * timer, the end-turn button and the lost-piece slide. It is held still while paused or while
     * the observation animation plays, by subtracting each frame's delta back out.
     */
    private float elapsedTime;
    /**
     * Search for the second player; playerSwitch replaces it with a fresh module whenever it has
     * been started.
     */
    private AIModule aiModule;
    /**
     * Set only by the five-argument constructor; challenge boards and star scoring read it.
     */
    private Level level = null;

    /**
     * Gap in pixels between the screen edge and the board; also spaces the end-turn button from
     * the board.
     */
    private final int sideMarginsInPixels = 10;

    /**
     * Current state of the turn state machine, always one of the constants below;
     * getPlayerFromGameTurn maps the four play states to a player.
     */
    private int gameTurn = 1; //GAME_TURN_FIRST_PLAYER_MOVE
    /**
     * Each player's move state may be followed by that player's quantum state, after which play
     * passes to the other player's move state; the last three states stop play.
     */
    private final int GAME_TURN_FIRST_PLAYER_MOVE_STATE = 1;
    private final int GAME_TURN_FIRST_PLAYER_QUANTUM_STATE = 2;
    private final int GAME_TURN_SECOND_PLAYER_MOVE_STATE = 3;
    private final int GAME_TURN_SECOND_PLAYER_QUANTUM_STATE = 4;
    private final int GAME_TURN_GAME_ENDED_STATE = 6;
    private final int GAME_TURN_GAME_PAUSE_STATE = 7;
    private final int GAME_TURN_GAME_QUIT_SCREEN_STATE = 8;

    /**
     * True while a piece of the player to move is selected and its valid moves are marked on the
     * board.
     */
    private boolean pieceSelected = false;

    /**
     * Cells of the last move, drawn with lastMoveCellMarker; -1 means no move yet. For a two-step
     * move they hold the start and final cells, not the intermediate one.
     */
    private int updatedLastMoveWasX = -1;
    private int updatedLastMoveWasY = -1;
    private int updatedLastMoveTryX = -1;
    private int updatedLastMoveTryY = -1;
    /**
     * Destination of the first step; in a quantum state only the piece on this cell may be
     * selected.
     */
    private int preQMoveX, preQMoveY;

    /**
     * Intro progress in seconds; render shows the intro until it reaches 1, so the intro lasts
     * about one second.
     */
    private float introBoardOpacity = 0f;
    private float animationTime01 = 0f;
    private float outroBoardOpacity = 0f;
    /**
     * Outro progress, grown by 1.2 times delta, so the outro takes about 0.83 seconds before the
     * main menu opens.
     */
    private float outAnimationTime01 = 0f;

    /**
     * Touch feedback: the remaining time counts down from TOUCH_ANIMATION_TIME, and
     * getTouchTexture picks a frame from the fraction left. The click point is stored in y-up
     * coordinates.
     */
    private final float TOUCH_ANIMATION_TIME = 0.2f;
    private float touchAnimationClickTime = 0f;
    private float touchAnimationClickX = 0f;
    private float touchAnimationClickY = 0f;
    private boolean touchAnimationDo = false;
    private SpriteBatch touchSpriteBatch = new SpriteBatch();

    /**
     * Turn state restored when leaving the pause state, and used to decide whose turn to save
     * while paused.
     */
    private int gameTurnBeforePause;
    /**
     * Side of the square end-turn, quit and continue buttons: 2.1 cells, truncated to whole
     * pixels.
     */
    private int endButSize;
    /**
     * Checked before a result is added to playerState. It is set after showOutroAnimation records
     * the result, and it is set from the start in multiplayer, so showOutroAnimation never changes
     * wins, losses or plusScore for those games.
     */
    private boolean gameTakenToAccount = false;

    /**
     * Counts down from SECONDS_FOR_OBSERVATION_INFO after a turn during which a conflict was
     * flagged; while above zero it drives the ripple and the shrinking ghosts of vanished pieces.
     */
    private float observationAnimationTime = 0f;
    /**
     * Set by the movePieceCanQMove and qMovePiece wrappers, then read and cleared by playerSwitch.
     */
    private boolean quantumConflictDetected = false;

    /**
     * Captured piece shown by the sliding banner until the next playerSwitch clears it.
     */
    private boolean pieceLost = false;
    private int pieceLostCode = -1;
    private int pieceLostOwner = -1;

    /**
     * Snapshots taken at each playerSwitch: oldBoard is the board as the current turn began,
     * olderBoard the board as the previous turn began. olderBoard stays null until the first
     * switch, which is also the earliest point at which observationAnimationTime can become
     * positive, so the code reading it only runs once it is set.
     */
    private Board oldBoard = null;
    private Board olderBoard = null;



    private Game game;
    private AssetManager assetManager;
    private GameState gameState;
    private PlayerState playerState;

    /**
     * Leaves level null.
     */
    GameScreen(Game game, AssetManager assetManager, GameState gameState, PlayerState playerState){
        this.game = game;
        this.assetManager = assetManager;
        this.gameState = gameState;
        this.playerState = playerState;
    }
    /**
     * Used for challenge games, whose board and star scoring come from level.
     */
    GameScreen(Game game, AssetManager assetManager, GameState gameState, PlayerState playerState, Level level){
        this.game = game;
        this.assetManager = assetManager;
        this.gameState = gameState;
        this.playerState = playerState;
        this.level = level;
    }

    @Override
    public void show() {


        // Layout scales from the screen width. For a 1080 x 1920 screen, squareSize = (1080 - 20)
        // / 8 = 132, endButSize = 277 and boardBottomLeftY = 1152 - 528 = 624, which puts the
        // board's centre at three fifths of the height.
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

        squareSize = (Gdx.graphics.getWidth() - 2 * sideMarginsInPixels) / 8;
        endButSize = (int)(squareSize * 2.1);
        boardBottomLeftX = sideMarginsInPixels;
        boardBottomLeftY = (3 * screenHeight) / 5 - squareSize * 4;
        cellShapeRendererBuf = new ShapeRenderer();
        spriteBatch = new SpriteBatch();
        bitmapFont = new BitmapFont();

        // The back key toggles pause, keeping the interrupted state in gameTurnBeforePause;
        // returning false leaves the event unconsumed.
        GameInputProcessor gameInputProcessor = new GameInputProcessor() {
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK){
                    assetManager.clickSound.play(0.5f);
                    if (gameTurn != GAME_TURN_GAME_PAUSE_STATE) {
                        gameTurnBeforePause = gameTurn;
                        gameTurn = GAME_TURN_GAME_PAUSE_STATE;
                    }else{
                        gameTurn = gameTurnBeforePause;
                    }
                }
                return false;
            }
        };
        Gdx.input.setInputProcessor(gameInputProcessor);
        // Catching the back key routes it to keyDown instead of leaving it to the system.
        Gdx.input.setCatchBackKey(true);

        // A saved game resumes in a move state of the player recorded by pause() or the quit
        // button, so a half-finished two-step move is never resumed.
        if (gameState.continueBoard){

            board = gameState.getSavedBoardSerialized();
            if (gameState.playerToMove == GameRepo.FirstPlayer){
                gameTurn = GAME_TURN_FIRST_PLAYER_MOVE_STATE;
            }else{
                gameTurn = GAME_TURN_SECOND_PLAYER_MOVE_STATE;
            }

        }else{
            // Challenge games start from the level's board; other games start from a fresh setup
            // with any handicap pieces removed.
            if (gameState.currentGame == GameRepo.LAST_GAME_CHALLENGE){
                board = level.boardFromLevel();
            }else {
                board = new Board();
                board.initBoard();
                solveHandicap();
            }
        }

        // -1 marks counters not yet set; a continued game keeps its saved counts.
        if (gameState.firstPlayerMovesLeftToWin == -1){
            gameState.firstPlayerMovesLeftToWin = GameRepo.MOVES_TILL_WIN_AT_START;
            gameState.secondPlayerMovesLeftToWin = GameRepo.MOVES_TILL_WIN_AT_START;
        }

        // The AI always plays SecondPlayer.
        aiModule = new AIModule(GameRepo.SecondPlayer);

        // First snapshot, so the first playerSwitch can compare against the starting position.
        oldBoard = board.getDuplicateBoard();

        if (gameState.currentGame == GameRepo.LAST_GAME_MULTIPLAYER){
            gameTakenToAccount = true;
        }
    }

    @Override
    public void render(float delta) {

        // Advanced before anything else; the pause and observation branches subtract delta again
        // to freeze it.
        elapsedTime += delta;

        // Outside multiplayer the second player is the AI. Once its search is done and the minimum
        // wait has passed, its move is applied; otherwise a search is started on
        // board.getDuplicateBoard() if none has been started. While paused or after the end,
        // getPlayerFromGameTurn returns -1, so nothing here runs.
        if (gameState.currentGame != GameRepo.LAST_GAME_MULTIPLAYER) {
            if (getPlayerFromGameTurn() == GameRepo.SecondPlayer) {
                if (aiModule.isDone() && elapsedTime > GameRepo.SECONDS_AI_MOVES_MIN_WAIT) {
                    MiniMaxNode bestCase = aiModule.getBestMove();
                    if (bestCase != null) {
                        // A plain move goes straight to its target. A two-step move goes to the
                        // intermediate cell first and then takes its quantum step from there, the
                        // same two calls touch input makes over two taps; hasQuantum decides which
                        // path, so the wrapper's return value is not used here.
                        if (!bestCase.hasQuantum) {
                            movePieceCanQMove(bestCase.fromX, bestCase.fromY, bestCase.toX, bestCase.toY);
                        } else {
                            movePieceCanQMove(bestCase.fromX, bestCase.fromY, bestCase.interX, bestCase.interY);
                            qMovePiece(bestCase.interX, bestCase.interY, bestCase.toX, bestCase.toY);
                        }
                        updatedLastMoveWasX = bestCase.fromX;
                        updatedLastMoveWasY = bestCase.fromY;
                        updatedLastMoveTryX = bestCase.toX;
                        updatedLastMoveTryY = bestCase.toY;
                    }
                    // The turn passes even when no move was found. If this module was started,
                    // playerSwitch has already swapped in a new one, and the two resets below then
                    // apply to that new module.
                    playerSwitch();
                    aiModule.done = false;
                    aiModule.resetDecisionMaker();
                }else if(!aiModule.started){
                    aiModule.startDecisionMaker(board.getDuplicateBoard());
                }
            }
        }

        // The background is drawn first on every frame, under every branch below.
        spriteBatch.begin();
        spriteBatch.draw(assetManager.gameBgImg, 0, 0, screenWidth, screenHeight);
        spriteBatch.end();

        // Paused: the timer is held, and only the continue button at the board centre and the quit
        // button in the end-button spot are drawn.
        if (gameTurn == GAME_TURN_GAME_PAUSE_STATE){
            elapsedTime -= delta;
            for (int i = 0; i < GameRepo.SQUARES; i++){
                for (int j = 0; j < GameRepo.SQUARES; j++) {

                    Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
                    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity

                    Gdx.gl.glDisable(GL20.GL_BLEND);

                }
            }
            spriteBatch.begin();
            spriteBatch.draw(assetManager.continueGame, (screenWidth / 2) - (endButSize / 2), boardBottomLeftY + 4 * squareSize - (endButSize / 2), endButSize, endButSize);
            spriteBatch.end();
            spriteBatch.begin();
            spriteBatch.draw(assetManager.gameEnd, screenWidth - 2 * sideMarginsInPixels - endButSize, boardBottomLeftY - 2 * sideMarginsInPixels - endButSize, endButSize, endButSize);
            spriteBatch.end();
        }else if (animationTime01 < 1){
            showIntroAnimation(delta);
        }else if (gameTurn == GAME_TURN_GAME_QUIT_SCREEN_STATE){
            if (outAnimationTime01 < 1){
                showOutroAnimation(delta);
            }else{
                Preferences prefs = Gdx.app.getPreferences(GameRepo.SHARED_PREFS);
                if (gameState.currentGame == GameRepo.LAST_GAME_CHALLENGE) gameState.currentGame = GameRepo.LAST_GAME_NONE;
                prefs.putString(GameRepo.SHARED_PREFS_PLAYER_STATE, new Gson().toJson(playerState)).flush();
                prefs.putString(GameRepo.SHARED_PREFS_GAME_STATE, new Gson().toJson(gameState)).flush();
                // The menu receives the same assetManager, gameState and playerState objects.
                game.setScreen(new MainMenuScreen(game, assetManager, gameState, playerState));
            }
        }else {

            // Dark panel behind the board. boardMargin is a quarter of the width not used by
            // cells, for example (1080 - 1056) / 4 = 6 pixels.
            Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity
            cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
            cellShapeRendererBuf.setColor(0.1f, 0.15f, 0.2f, 0.8f);
            int boardMargin = (screenWidth - squareSize * 8) / 4;
            cellShapeRendererBuf.rect(boardMargin, boardBottomLeftY - boardMargin, squareSize * 8 + boardMargin * 2, squareSize * 8 + boardMargin * 2);
            cellShapeRendererBuf.end();
            Gdx.gl.glDisable(GL20.GL_BLEND);

            // i is the column and j the row, counted up from the bottom. Each cell gets its base
            // colour, then the selection colours, and the observation colours override both.
            for (int i = 0; i < GameRepo.SQUARES; i++) {
                for (int j = 0; j < GameRepo.SQUARES; j++) {

                    Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
                    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity

                    cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);

                    lightnessPlus = 0f;

                    // Lights every cell whose piece shares the selected piece's ID, not just the
                    // selected cell.
                    if (pieceSelected && board.getPiece(i, j).getPieceID() == board.getPiece(pieceSelectedX, pieceSelectedY).getPieceID()) {
                        lightnessPlus = 0.1f;
                    }

                    // Cells with an even i + j use the darker colour.
                    if ((i + j) % 2 == 0) {
                        cellShapeRendererBuf.setColor(0.4f + lightnessPlus * 2, 0.35f + lightnessPlus * 2, 0.5f + lightnessPlus * 4, 0.7f);
                    } else {
                        cellShapeRendererBuf.setColor(0.7f + lightnessPlus, 0.65f + lightnessPlus, 0.75f + lightnessPlus * 3, 0.7f);
                    }

                    // The selected cell is yellow; valid targets are green in a move state and
                    // orange in a quantum state.
                    if (pieceSelected) {
                        if (pieceSelectedX == i && pieceSelectedY == j) {
                            cellShapeRendererBuf.setColor(0.7f, 0.7f, 0.1f, 0.8f);
                        } else if (board.getMoveSelector(i, j)) {
                            if (gameTurn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE) {
                                if ((i + j) % 2 == 0) {
                                    cellShapeRendererBuf.setColor(0.1f, 0.6f, 0.1f, 0.8f);
                                } else {
                                    cellShapeRendererBuf.setColor(0.1f, 0.7f, 0.1f, 0.8f);
                                }
                            }
                            // King cells get no orange, matching touchDown, which ignores a king
                            // cell as a quantum target.
                            if ((gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) && board.getPiece(i, j).getCode() != GameRepo.King) {
                                if ((i + j) % 2 == 0) {
                                    cellShapeRendererBuf.setColor(0.8f, 0.5f, 0.0f, 0.8f);
                                } else {
                                    cellShapeRendererBuf.setColor(0.9f, 0.6f, 0.0f, 0.8f);
                                }
                            }
                        }
                    }

                    // Ripple from the conflict cell. With t the time left divided by
                    // SECONDS_FOR_OBSERVATION_INFO, the bright ring sits at distance 11 * (1 - t)
                    // and fades out over 4 cells. Halfway through, at t = 0.5, a cell 5.5 cells
                    // away gets plus = 4 and a cell 3 cells away gets 4 - 2.5 = 1.5.
                    if (observationAnimationTime > 0f){
                        float distFromEpicenter = pitag(i, j, qConflictX, qConflictY);
                        float plus = Math.max(0, 4 - Math.abs(11 - distFromEpicenter - 11 * observationAnimationTime / GameRepo.SECONDS_FOR_OBSERVATION_INFO));
                        float multiplier = 0.09f;
                        // Cells emptied since olderBoard glow five times as strongly.
                        if (oldBoard != null && board.getPiece(i, j).isEmpty() && !olderBoard.getPiece(i, j).isEmpty()) multiplier *= 5f;
                        if ((i + j) % 2 == 0) {
                            cellShapeRendererBuf.setColor(0.35f + plus * (1.3f * multiplier), 0.30f + plus * multiplier, 0.45f, 0.7f);
                        } else {
                            cellShapeRendererBuf.setColor(0.57f + plus * (1.3f * multiplier), 0.52f + plus * multiplier, 0.62f, 0.7f);
                        }
                    }

                    cellShapeRendererBuf.rect(boardBottomLeftX + squareSize * i, boardBottomLeftY + squareSize * j, squareSize, squareSize);

                    cellShapeRendererBuf.end();
                    Gdx.gl.glDisable(GL20.GL_BLEND);

                    // Both ends of the last move get the marker, drawn over the cell colour and
                    // under the piece.
                    if ((i == updatedLastMoveTryX && j == updatedLastMoveTryY) || (i == updatedLastMoveWasX && j == updatedLastMoveWasY)){
                        spriteBatch.begin();
                        spriteBatch.draw(assetManager.lastMoveCellMarker, boardBottomLeftX + squareSize * i, boardBottomLeftY + squareSize * j, squareSize, squareSize);
                        spriteBatch.end();
                    }

                    // The piece sprite is inset by squareSize / 16 and lifted by half that again:
                    // for 132-pixel cells, a margin of 8 gives a 116-pixel sprite at offsets 8 and
                    // 12. Empty cells get a null texture and also skip the probability bar.
                    int pieceMargin = squareSize / 16;
                    Texture pieceTexture = getPieceTexture(i, j);
                    if (pieceTexture != null) {
                        spriteBatch.begin();
                        spriteBatch.draw(pieceTexture, boardBottomLeftX + squareSize * i + pieceMargin, boardBottomLeftY + squareSize * j + pieceMargin * 3 / 2, squareSize - pieceMargin*2, squareSize - pieceMargin*2);
                        spriteBatch.end();

                        //draw probability frame
                        Texture probabilityTexture;
                        // Probability bar along the bottom quarter of the cell: a black track,
                        // then an owner-coloured fill shortened by the lost share, then the frame
                        // texture. For 132-pixel cells the padding is 4 and the track is 124 wide
                        // and 25 high; probability 0.5 gives pSizeLost = 62 and a 62-pixel fill.
                        int paddingInsideProbFrame = squareSize / 30;
                        cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
                        cellShapeRendererBuf.setColor(0, 0, 0, 1);
                        cellShapeRendererBuf.rect(boardBottomLeftX + squareSize * i + paddingInsideProbFrame, boardBottomLeftY + squareSize * j + paddingInsideProbFrame, squareSize - paddingInsideProbFrame * 2, squareSize / 4 - paddingInsideProbFrame * 2);
                        cellShapeRendererBuf.end();
                        int pSizeLost = (int) ((squareSize - paddingInsideProbFrame * 2) * (1.0f - board.getPiece(i, j).get01ProbabilityDouble()));
                        if (board.getPiece(i, j).getOwner() == GameRepo.FirstPlayer){
                            cellShapeRendererBuf.setColor(0.8f, 0.8f, 1, 1);
                            probabilityTexture = assetManager.whiteProbFrame;
                        }else{
                            cellShapeRendererBuf.setColor(0.6f, 0.1f, 0.1f, 1);
                            probabilityTexture = assetManager.redProbFrame;
                        }
                        cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
                        cellShapeRendererBuf.rect(boardBottomLeftX + squareSize * i + paddingInsideProbFrame, boardBottomLeftY + squareSize * j + paddingInsideProbFrame, squareSize - pSizeLost - paddingInsideProbFrame * 2, squareSize / 4 - paddingInsideProbFrame * 2);
                        cellShapeRendererBuf.end();
                        spriteBatch.begin();
                        spriteBatch.draw(probabilityTexture, boardBottomLeftX + squareSize * i, boardBottomLeftY + squareSize * j, squareSize, squareSize);
                        spriteBatch.end();
                    }

                }
            }

            // Promotion runs after drawing, so a promoted pawn shows as a queen from the next
            // frame.
            board.turnPawnsIntoQueens();

            Texture butTexture;
            // getGameEnd decides from the board and both move counters; any result other than
            // GAME_NOT_DONE forces gameTurn to the ended state on every frame this branch draws.
            if (board.getGameEnd(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin) == Board.GAME_NOT_DONE) {
                if (getPlayerFromGameTurn() == GameRepo.FirstPlayer) {
                    butTexture = assetManager.whiteEnd;
                } else {
                    butTexture = assetManager.redEnd;
                }
            } else {
                gameTurn = GAME_TURN_GAME_ENDED_STATE;
                butTexture = assetManager.gameEnd;
                Texture wonGameTexture;
                if (board.getGameEnd(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin) == Board.PLAYER1_WON) {
                    wonGameTexture = assetManager.whiteWonInfo;
                    // In a challenge, the score from both counters goes to doneGame while
                    // gameTakenToAccount is false, and the banner shows the stars level.getStars
                    // gives for that score; a star count outside 1 to 3 keeps whiteWonInfo.
                    if (level != null){
                        int score = GameRepo.getScore(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin);
                        if (!gameTakenToAccount) playerState.doneGame(score, level);
                        switch(level.getStars(score)){
                            case 1:
                                wonGameTexture = assetManager.challenge1star;
                                break;
                            case 2:
                                wonGameTexture = assetManager.challenge2star;
                                break;
                            case 3:
                                wonGameTexture = assetManager.challenge3star;
                                break;
                        }
                    }
                } else {
                    wonGameTexture = assetManager.redWonInfo;
                    // A challenge loss always shows the defeat texture.
                    if (level != null){
                        wonGameTexture = assetManager.challengeDefeat;
                    }
                }
                spriteBatch.begin();
                spriteBatch.draw(wonGameTexture, squareSize * 3/2 + sideMarginsInPixels, boardBottomLeftY + squareSize * 5/2, squareSize * 5, squareSize * 3);
                spriteBatch.end();

                // The reason strip says the game ended on moves when the kings' combined
                // probability exceeds 150; otherwise it says a king was lost.
                Texture wonReason = assetManager.wonKing;
                if (bothKingsOnBoard()) wonReason = assetManager.wonMoves;
                spriteBatch.begin();
                spriteBatch.draw(wonReason, squareSize * 3/2 + sideMarginsInPixels, boardBottomLeftY + squareSize * 25/3, squareSize * 5, squareSize);
                spriteBatch.end();

                spriteBatch.begin();
                spriteBatch.draw(wonGameTexture, squareSize * 3/2 + sideMarginsInPixels, boardBottomLeftY + squareSize * 5/2, squareSize * 5, squareSize * 3);
                spriteBatch.end();
                // Cleared on every frame once the game has ended, so the next save records no
                // current game.
                gameState.currentGame = GameRepo.LAST_GAME_NONE;

            }
            // The red end-turn button is hidden on the AI's turns; the first player's button and
            // the quit button are always shown.
            if (butTexture != assetManager.redEnd || shouldDrawEndTurnBut()) {
                spriteBatch.begin();
                spriteBatch.draw(butTexture, screenWidth - 2 * sideMarginsInPixels - endButSize, boardBottomLeftY - 2 * sideMarginsInPixels - endButSize, endButSize, endButSize);
                spriteBatch.end();
            }

            // Turn HUD, drawn only while play continues.
            if (gameTurn != GAME_TURN_GAME_ENDED_STATE && gameTurn != GAME_TURN_GAME_PAUSE_STATE) {
                if (observationAnimationTime > 0){
                    // Ghosts of pieces that are in olderBoard but gone now shrink towards their
                    // cell centre, the inset growing from 0 to squareSize / 2. For 132-pixel cells
                    // halfway through, the inset is 66 * 0.5 = 33 pixels, which leaves a 66-pixel
                    // ghost.
                    int pieceMargin2 = (int)(squareSize / 2 * (1f - 1f * observationAnimationTime / GameRepo.SECONDS_FOR_OBSERVATION_INFO));
                    for (int i = 0; i < GameRepo.SQUARES; i++) {
                        for (int j = 0; j < GameRepo.SQUARES; j++) {
                            if (board.getPiece(i, j).isEmpty() && !olderBoard.getPiece(i, j).isEmpty()){
                                spriteBatch.begin();
                                spriteBatch.draw(getPieceTexture(i, j, olderBoard), boardBottomLeftX + squareSize * i + pieceMargin2, boardBottomLeftY + squareSize * j + pieceMargin2, squareSize - pieceMargin2*2, squareSize - pieceMargin2*2);
                                spriteBatch.end();
                            }
                        }
                    }
                    // Clamped at zero, since the banner check below needs it to equal exactly 0.
                    observationAnimationTime -= delta;
                    observationAnimationTime = Math.max(0, observationAnimationTime);
                    elapsedTime -= delta;
                }
                // For SECONDS_FOR_TURN_INFO after a switch, a banner names the player to move.
                // After that, a bar across the top shrinks with the timer; for example, 12 of 30
                // seconds gone leaves 0.6 of its width.
                if (observationAnimationTime == 0 && elapsedTime < GameRepo.SECONDS_FOR_TURN_INFO) {
                    Texture playerTurnTexture;

                    if (getPlayerFromGameTurn() == GameRepo.FirstPlayer) {
                        playerTurnTexture = assetManager.whiteTurn;
                    } else {
                        playerTurnTexture = assetManager.redTurn;
                    }

                    spriteBatch.begin();
                    spriteBatch.draw(playerTurnTexture, squareSize * 3 / 2 + sideMarginsInPixels, boardBottomLeftY + squareSize * 5 / 2, squareSize * 5, squareSize * 3);
                    spriteBatch.end();
                }else {
                    cellShapeRendererBuf.setColor(0, 0, 0, 1);
                    cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
                    cellShapeRendererBuf.rect(screenWidth / 2 - squareSize * 4, screenHeight - squareSize / 3, squareSize * 8, squareSize / 3);
                    cellShapeRendererBuf.end();
                    if (getPlayerFromGameTurn() == GameRepo.FirstPlayer){
                        cellShapeRendererBuf.setColor(0.1f, 0.1f, 0.6f, 1);
                    }else{
                        cellShapeRendererBuf.setColor(0.6f, 0.1f, 0.1f, 1);
                    }
                    cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
                    cellShapeRendererBuf.rect(screenWidth / 2 - squareSize * 4, screenHeight - squareSize / 3, squareSize * 8 * (1f - (elapsedTime/gameState.timerSeconds)), squareSize / 3);
                    cellShapeRendererBuf.end();
                }
                // Running out of time passes the turn exactly as the end-turn button does,
                // including counting the turn against the player's moves left.
                if (elapsedTime > gameState.timerSeconds) playerSwitch();

                spriteBatch.begin();
                spriteBatch.draw(assetManager.timerTopBarFrame, 0, screenHeight - squareSize / 2, screenWidth, squareSize / 2);
                spriteBatch.end();

                spriteBatch.begin();
                bitmapFont.setColor(0.2f, 0.2f, 0.8f, 1);
                // The font scale is relative to a 540-pixel-wide screen: 1080 pixels gives scale 4
                // for the counters and 3.2 for the label.
                bitmapFont.getData().setScale(2 * (float) screenWidth / 540);
                bitmapFont.draw(spriteBatch, gameState.firstPlayerMovesLeftToWin + "", squareSize + sideMarginsInPixels + 8, screenHeight - squareSize / 2 - 4);
                spriteBatch.end();

                spriteBatch.begin();
                bitmapFont.setColor(0.8f, 0.2f, 0.2f, 1);
                bitmapFont.getData().setScale(2 * (float) screenWidth / 540);
                bitmapFont.draw(spriteBatch, gameState.secondPlayerMovesLeftToWin + "", squareSize * 6 + sideMarginsInPixels, screenHeight - squareSize / 2 - 4);
                spriteBatch.end();

                spriteBatch.begin();
                bitmapFont.setColor(0.9f, 0.9f, 0.9f, 1);
                bitmapFont.getData().setScale(1.6f * (float) screenWidth / 540);
                bitmapFont.draw(spriteBatch, " <- Turns left ->", (int)(sideMarginsInPixels + squareSize * 2.5f), screenHeight - squareSize / 2 - 6);
                spriteBatch.end();

            }

            // The banner slides in from the left at x = -3 * squareSize * max(1 -
            // sqrt(elapsedTime), 0), which is -1.5 cells at 0.25 seconds and 0 from one second on.
            // Kings have no banner texture, so a taken king shows none.
            if (pieceLost) {
                Texture lostPieceTexture = getLostPieceInfoTexture(pieceLostCode, pieceLostOwner);
                if (lostPieceTexture != null) {
                    spriteBatch.begin();
                    spriteBatch.draw(lostPieceTexture, -squareSize * 3 * Math.max(1f - (float) Math.sqrt(elapsedTime), 0f), boardBottomLeftY - ((squareSize * 3) / 2), squareSize * 3, squareSize);
                    spriteBatch.end();
                }
            }

            // Uses its own batch. The frame is picked from the time left before this frame's delta
            // is taken off.
            if (touchAnimationDo){
                touchSpriteBatch.begin();
                touchSpriteBatch.draw(getTouchTexture(), touchAnimationClickX - screenWidth / 16, touchAnimationClickY - screenWidth / 16, screenWidth / 8, screenWidth / 8);
                touchSpriteBatch.end();

                touchAnimationClickTime -= delta;
                if (touchAnimationClickTime <= 0){
                    touchAnimationDo = false;
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // Stores whose turn to resume with, read back by show() when continueBoard is set, then
        // saves the board and both states. While paused, that is the turn before the pause.
        int turn = (gameTurn == GAME_TURN_GAME_PAUSE_STATE) ? gameTurnBeforePause : gameTurn;
        // A quantum state means this player's first step is already on the board, so the turn goes
        // to the opponent: FIRST_PLAYER_QUANTUM saves SecondPlayer, and SECOND_PLAYER_QUANTUM
        // saves FirstPlayer.
        if (turn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || turn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {
            gameState.playerToMove = GameRepo.FirstPlayer;
        }else{
            gameState.playerToMove = GameRepo.SecondPlayer;
        }

        // The board is stored in gameState first, so it is part of the JSON written below.
        gameState.setSavedBoardSerialized(board);
        Preferences prefs = Gdx.app.getPreferences(GameRepo.SHARED_PREFS);
        prefs.putString(GameRepo.SHARED_PREFS_GAME_STATE, new Gson().toJson(gameState)).flush();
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
        spriteBatch.dispose();
        bitmapFont.dispose();
        assetManager.gameBgImg.dispose();
    }

    /**
     * Owner and code pick the sprite. An owner other than the two players, or an unknown code,
     * gives null, which render treats as an empty cell.
     */
    private Texture getPieceTexture(int x, int y){
        Piece piece = board.getPiece(x, y);

        if (piece.getOwner() == GameRepo.FirstPlayer){
            switch(piece.getCode()){
                case GameRepo.Pawn:
                    return assetManager.whitePawn;
                case GameRepo.Knight:
                    return assetManager.whiteKnight;
                case GameRepo.Bishop:
                    return assetManager.whiteBishop;
                case GameRepo.Tower:
                    return assetManager.whiteTower;
                case GameRepo.Queen:
                    return assetManager.whiteQueen;
                case GameRepo.King:
                    return assetManager.whiteKing;
            }
        }else{
            if (piece.getOwner() == GameRepo.SecondPlayer){
                switch(piece.getCode()){
                    case GameRepo.Pawn:
                        return assetManager.redPawn;
                    case GameRepo.Knight:
                        return assetManager.redKnight;
                    case GameRepo.Bishop:
                        return assetManager.redBishop;
                    case GameRepo.Tower:
                        return assetManager.redTower;
                    case GameRepo.Queen:
                        return assetManager.redQueen;
                    case GameRepo.King:
                        return assetManager.redKing;
                }
            }
        }
        return null;
    }

    /**
     * Same mapping, read from the given board; the parameter hides the field, so observation
     * ghosts can be drawn from olderBoard.
     */
    private Texture getPieceTexture(int x, int y, Board board){
        Piece piece = board.getPiece(x, y);

        if (piece.getOwner() == GameRepo.FirstPlayer){
            switch(piece.getCode()){
                case GameRepo.Pawn:
                    return assetManager.whitePawn;
                case GameRepo.Knight:
                    return assetManager.whiteKnight;
                case GameRepo.Bishop:
                    return assetManager.whiteBishop;
                case GameRepo.Tower:
                    return assetManager.whiteTower;
                case GameRepo.Queen:
                    return assetManager.whiteQueen;
                case GameRepo.King:
                    return assetManager.whiteKing;
            }
        }else{
            if (piece.getOwner() == GameRepo.SecondPlayer){
                switch(piece.getCode()){
                    case GameRepo.Pawn:
                        return assetManager.redPawn;
                    case GameRepo.Knight:
                        return assetManager.redKnight;
                    case GameRepo.Bishop:
                        return assetManager.redBishop;
                    case GameRepo.Tower:
                        return assetManager.redTower;
                    case GameRepo.Queen:
                        return assetManager.redQueen;
                    case GameRepo.King:
                        return assetManager.redKing;
                }
            }
        }
        return null;
    }

    /**
     * Banner for a captured piece: SecondPlayer pieces use the R textures and every other owner
     * the W ones. Kings and unknown codes give null.
     */
    private Texture getLostPieceInfoTexture(int code, int owner){

        if (owner == GameRepo.SecondPlayer){
            switch(code){
                case GameRepo.Pawn:
                    return assetManager.lostPawnR;
                case GameRepo.Knight:
                    return assetManager.lostKnightR;
                case GameRepo.Bishop:
                    return assetManager.lostBishopR;
                case GameRepo.Tower:
                    return assetManager.lostRockR;
                case GameRepo.Queen:
                    return assetManager.lostQueenR;
            }
        }else{
            switch(code) {
                case GameRepo.Pawn:
                    return assetManager.lostPawnW;
                case GameRepo.Knight:
                    return assetManager.lostKnightW;
                case GameRepo.Bishop:
                    return assetManager.lostBishopW;
                case GameRepo.Tower:
                    return assetManager.lostRockW;
                case GameRepo.Queen:
                    return assetManager.lostQueenW;
            }
        }
        return null;
    }

    /**
     * Returns -1 outside the four play states, which keeps the AI block and the per-player drawing
     * from treating pause, end or quit as anyone's turn.
     */
    private int getPlayerFromGameTurn(){
        if (gameTurn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE){
            return GameRepo.FirstPlayer;
        }else {
            if (gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE) {
                return GameRepo.SecondPlayer;
            }
        }
        return -1;
    }

    /**
     * Only called from a move state in touchDown; any other state gives -1.
     */
    private int nextStateSamePlayer(){
        switch(gameTurn){
            case GAME_TURN_FIRST_PLAYER_MOVE_STATE:
                return GAME_TURN_FIRST_PLAYER_QUANTUM_STATE;
            case GAME_TURN_SECOND_PLAYER_MOVE_STATE:
                return GAME_TURN_SECOND_PLAYER_QUANTUM_STATE;
        }
        return -1;
    }

    /**
     * updateTurnsToWin must run before gameTurn changes, since it charges the player whose turn is
     * ending.
     */
    private void playerSwitch(){
        updateTurnsToWin();
        // A search still running when the timer or the button passes the turn is left behind with
        // its module, so its move, found for the old board, is never applied.
        if (aiModule.started) aiModule = new AIModule(GameRepo.SecondPlayer);

        // Either state of one player passes to the other player's move state; outside play,
        // gameTurn is left unchanged.
        if (gameTurn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE){
            gameTurn = GAME_TURN_SECOND_PLAYER_MOVE_STATE;
        }else {
            if (gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {
                gameTurn = GAME_TURN_FIRST_PLAYER_MOVE_STATE;
            }
        }
        // Selection, turn timer and move highlights are reset for the incoming player.
        pieceSelected = false;
        elapsedTime = 0;
        board.resetValidMovesGameScreenFull();

        pieceLost = false;

        // A capture found between the turn-start snapshot and now adds value / 100 to the counter
        // of the player who did not own the taken piece, so a piece worth 300 adds 3 and one worth
        // under 100 adds nothing. A flagged conflict starts the observation animation.
        if (oldBoard != null) {
            Piece takenPiece = getPieceTaken(board, oldBoard);
            if (takenPiece != null) {
                if (takenPiece.getOwner() == GameRepo.FirstPlayer) {
                    gameState.secondPlayerMovesLeftToWin += takenPiece.getValue() / 100;
                } else {
                    gameState.firstPlayerMovesLeftToWin += takenPiece.getValue() / 100;
                }
                pieceLost = true;
                pieceLostCode = takenPiece.getCode();
                pieceLostOwner = takenPiece.getOwner();
            }
            if (quantumConflictDetected){
                observationAnimationTime = GameRepo.SECONDS_FOR_OBSERVATION_INFO;
            }
        }
        // The snapshots shift so that olderBoard holds the board as the finished turn began and
        // oldBoard holds the board now.
        quantumConflictDetected = false;
        olderBoard = oldBoard;
        oldBoard = board.getDuplicateBoard();
    }

    /**
     * Opacity rises as the square of progress: at 0.5 seconds the panel's alpha is 0.8 *
     * sqrt(0.25) = 0.4 and the cells' alpha is 0.7 * 0.25 = 0.175.
     */
    private void showIntroAnimation(float delta){
        animationTime01 += delta;
        introBoardOpacity = animationTime01 * animationTime01;




        Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity
        cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
        cellShapeRendererBuf.setColor(0.1f, 0.15f, 0.2f, 0.8f * (float)Math.sqrt(introBoardOpacity));
        int boardMargin = (screenWidth - squareSize * 8) / 4;
        cellShapeRendererBuf.rect(boardMargin, boardBottomLeftY - boardMargin, squareSize * 8 + boardMargin * 2, squareSize * 8 + boardMargin * 2);
        cellShapeRendererBuf.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);

        for (int i = 0; i < GameRepo.SQUARES; i++) {
            for (int j = 0; j < GameRepo.SQUARES; j++) {

                Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
                Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity

                cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);

                if ((i + j) % 2 == 0) {
                    cellShapeRendererBuf.setColor(0.4f, 0.35f, 0.45f, 0.7f * introBoardOpacity);
                } else {
                    cellShapeRendererBuf.setColor(0.7f, 0.65f, 0.7f, 0.7f * introBoardOpacity);
                }

                cellShapeRendererBuf.rect(boardBottomLeftX + squareSize * i, boardBottomLeftY + squareSize * j, squareSize, squareSize);

                cellShapeRendererBuf.end();
                Gdx.gl.glDisable(GL20.GL_BLEND);
            }
        }
    }

    /**
     * Opacity follows the square root of progress, so the board fades fast at first: at progress
     * 0.25 the panel alpha is 0.9 * 0.5 = 0.45.
     */
    private void showOutroAnimation(float delta){
        outAnimationTime01 = (float)(outAnimationTime01 + delta * 1.2);
        outroBoardOpacity = (float)Math.sqrt(outAnimationTime01);

        Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity
        cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);
        cellShapeRendererBuf.setColor(0.05f, 0.08f, 0.11f, 0.9f * (1f - outroBoardOpacity));
        int boardMargin = (screenWidth - squareSize * 8) / 4;
        cellShapeRendererBuf.rect(boardMargin, boardBottomLeftY - boardMargin, squareSize * 8 + boardMargin * 2, squareSize * 8 + boardMargin * 2);
        cellShapeRendererBuf.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);


        for (int i = 0; i < GameRepo.SQUARES; i++) {
            for (int j = 0; j < GameRepo.SQUARES; j++) {

                Gdx.gl.glEnable(GL20.GL_BLEND); //enable for opacity
                Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); //enable for opacity

                cellShapeRendererBuf.begin(ShapeRenderer.ShapeType.Filled);

                if ((i + j) % 2 == 0) {
                    cellShapeRendererBuf.setColor(0.4f, 0.35f, 0.45f, 0.1f * (1f - outroBoardOpacity));
                } else {
                    cellShapeRendererBuf.setColor(0.7f, 0.65f, 0.7f, 0.1f * (1f - outroBoardOpacity));
                }

                cellShapeRendererBuf.rect(boardBottomLeftX + squareSize * i, boardBottomLeftY + squareSize * j, squareSize, squareSize);

                cellShapeRendererBuf.end();
                Gdx.gl.glDisable(GL20.GL_BLEND);
            }
        }

        // The result is recorded once. A first-player win adds a win and getScore(first, second);
        // a second-player win adds a loss and takes off a quarter of getScore with the counters
        // swapped. A game quit before it ended only sets the flag.
        if (!gameTakenToAccount) {
            if (board.getGameEnd(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin) == Board.PLAYER1_WON){
                playerState.wins++;
                playerState.plusScore += GameRepo.getScore(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin);
            }
            if (board.getGameEnd(gameState.firstPlayerMovesLeftToWin, gameState.secondPlayerMovesLeftToWin) == Board.PLAYER2_WON){
                playerState.losses++;
                playerState.plusScore -= GameRepo.getScore(gameState.secondPlayerMovesLeftToWin, gameState.firstPlayerMovesLeftToWin) / 4;
            }
            gameTakenToAccount = true;
        }
    }

    /**
     * Straight-line distance between two cells, measured in cells.
     */
    private float pitag(float ax, float ay, float bx, float by){
        return (float)Math.sqrt(Math.pow(ax - bx, 2) + Math.pow(ay - by, 2));
    }

    /**
     * False on the second player's turns in challenge and single-player games, where the AI moves;
     * it both hides the red button and makes its taps be ignored.
     */
    private boolean shouldDrawEndTurnBut(){
        if ((gameState.currentGame == GameRepo.LAST_GAME_CHALLENGE || gameState.currentGame == GameRepo.LAST_GAME_SINGLE_PLAYER) && (gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE)) return false;
        return true;
    }

    /**
     * Cell where the latest conflict was flagged; the centre of the observation ripple.
     */
    private int qConflictX;
    private int qConflictY;
    /**
     * The conflict test must run before the board moves, because afterwards the target cell holds
     * the mover. A capture where both pieces have probability 100 is not flagged. The board's
     * result, true when a second step follows, decides in touchDown whether to enter the quantum
     * state.
     */
    boolean movePieceCanQMove(int fromX, int fromY, int toX, int toY){
        if (!board.getPiece(toX, toY).isEmpty() && board.getPiece(toX, toY).getOwner() != board.getPiece(fromX, fromY).getOwner()){
            if (board.getPiece(toX, toY).getIntProbability() < 100 || board.getPiece(fromX, fromY).getIntProbability() < 100) {
                quantumConflictDetected = true;
                qConflictX = toX;
                qConflictY = toY;
            }
        }
        return board.movePieceCanQMove(fromX, fromY, toX, toY);
    }
    /**
     * Unlike the first step, landing on any opposing piece is flagged, whatever the probabilities.
     */
    void qMovePiece(int interX, int interY, int toX, int  toY){
        if (!board.getPiece(toX, toY).isEmpty() && board.getPiece(toX, toY).getOwner() != board.getPiece(interX, interY).getOwner()) {
            quantumConflictDetected = true;
            qConflictX = toX;
            qConflictY = toY;
        }
        board.qMovePiece(interX, interY, toX, toY);
    }

    /**
     * Sums the probability of every piece on each board, and only when the totals differ by 50 or
     * more looks for a cell whose owner switched between the two players. It returns the earlier
     * occupant of the first such cell in column order. For example, totals of 3200 and 3100 are
     * searched, while 3200 and 3170 are not.
     */
    private Piece getPieceTaken(Board newBoard, Board oldBoard){
        int prob1 = 0;
        int prob2 = 0;
        for (int i = 0; i < GameRepo.SQUARES; i++){
            for (int j = 0; j < GameRepo.SQUARES; j++){
                if (newBoard.getPiece(i, j).getCode() != GameRepo.NoPiece) prob1 += newBoard.getPiece(i, j).getIntProbability();
                if (oldBoard.getPiece(i, j).getCode() != GameRepo.NoPiece) prob2 += oldBoard.getPiece(i, j).getIntProbability();
            }
        }
        if (Math.abs(prob1 - prob2) >= 50) {
            for (int i = 0; i < GameRepo.SQUARES; i++) {
                for (int j = 0; j < GameRepo.SQUARES; j++) {
                    if (newBoard.getPiece(i, j).getOwner() == GameRepo.FirstPlayer && oldBoard.getPiece(i, j).getOwner() == GameRepo.SecondPlayer
                            || newBoard.getPiece(i, j).getOwner() == GameRepo.SecondPlayer && oldBoard.getPiece(i, j).getOwner() == GameRepo.FirstPlayer) {
                        return oldBoard.getPiece(i, j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Charges the player whose turn is ending one move.
     */
    private void updateTurnsToWin(){ // called in playerSwitch()
        if (getPlayerFromGameTurn() == GameRepo.FirstPlayer) gameState.firstPlayerMovesLeftToWin--;
        else gameState.secondPlayerMovesLeftToWin--;
    }
    /**
     * Each handicap flag empties one fixed cell, on row 7 for red and row 0 for white. All flags
     * are then cleared, so a later fresh board starts without them unless they are set again.
     */
    private void solveHandicap(){
        if (gameState.doRedKnightHandicap) board.noPieceTo(1, 7);
        if (gameState.doRedTowerHandicap) board.noPieceTo(0, 7);
        if (gameState.doRedQueenHandicap) board.noPieceTo(3, 7);
        if (gameState.doWhiteKnightHandicap) board.noPieceTo(1, 0);
        if (gameState.doWhiteTowerHandicap) board.noPieceTo(0, 0);
        if (gameState.doWhiteQueenHandicap) board.noPieceTo(3, 0);
        gameState.doRedKnightHandicap = false;
        gameState.doRedTowerHandicap = false;
        gameState.doRedQueenHandicap = false;
        gameState.doWhiteKnightHandicap = false;
        gameState.doWhiteTowerHandicap = false;
        gameState.doWhiteQueenHandicap = false;
    }

    /**
     * The remaining time as a whole percentage selects the frame: above 75, 50, 30 or 15 gives
     * frames 1 to 4, and anything lower gives frame 5. With 0.12 of 0.2 seconds left the
     * percentage is 60, which gives touchClick2.
     */
    private Texture getTouchTexture(){
        return ((int)(touchAnimationClickTime / TOUCH_ANIMATION_TIME * 100.0) > 75) ? assetManager.touchClick1 : ((int)(touchAnimationClickTime / TOUCH_ANIMATION_TIME * 100.0) > 50) ? assetManager.touchClick2 : ((int)(touchAnimationClickTime / TOUCH_ANIMATION_TIME * 100.0) > 30) ? assetManager.touchClick3 : ((int)(touchAnimationClickTime / TOUCH_ANIMATION_TIME * 100.0) > 15) ? assetManager.touchClick4 : assetManager.touchClick5;
    }

    /**
     * Adds the probabilities of every king cell; a sum above 150 counts as both kings present, so
     * two full kings (200) pass and a single full king (100) does not.
     */
    private boolean bothKingsOnBoard() {
        int probability = 0;
        for (int i = 0; i < GameRepo.SQUARES; i++) {
            for (int j = 0; j < GameRepo.SQUARES; j++) {
                Piece p = board.getPiece(i, j);
                if (p.getCode() == GameRepo.King) {
                    probability += p.getIntProbability();
                }
            }
        }
        return probability > 150;
    }



    /**
     * Touch input for the board and the buttons; coordinates arrive with a top-left origin and y
     * growing downwards.
     */
    private class GameInputProcessor extends InputAdapter{
        @Override
        public boolean touchDown(int coordinateTopLeftX, int coordinateTopLeftY, int pointer, int buttonLorR) {
            // tmpY is the touch's distance below the board's top edge. With a 1920-pixel height,
            // boardBottomLeftY at 624 and 132-pixel cells, the top edge is at 1920 - 624 - 1056 =
            // 240, so a touch at y = 300 gives tmpY = 60 and row LAST_SQUARE - 0. The bounds are
            // strict, so a touch exactly on an edge misses.
            int tmpY = coordinateTopLeftY - (screenHeight - boardBottomLeftY - squareSize * 8);
            if (coordinateTopLeftX > boardBottomLeftX && coordinateTopLeftX < boardBottomLeftX + squareSize * 8 && tmpY > 0 && tmpY < squareSize * 8) {

                // Board taps are swallowed while the observation animation plays (unless paused,
                // so the continue button on the board still works), after the game has ended, and
                // on player 200's turn unless currentGame is 2, where that side is played by touch
                // instead of the AI.
                if ((observationAnimationTime > 0f && gameTurn != GAME_TURN_GAME_PAUSE_STATE) || gameTurn == GAME_TURN_GAME_ENDED_STATE || (getPlayerFromGameTurn() == GameRepo.SecondPlayer && gameState.currentGame != GameRepo.LAST_GAME_MULTIPLAYER)) return true;

                // The feedback point is stored flipped into the y-up drawing space.
                touchAnimationDo = true;
                assetManager.clickSound.play(0.5f);
                touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                touchAnimationClickX = coordinateTopLeftX;
                touchAnimationClickY = screenHeight - coordinateTopLeftY;

                int cellX = (coordinateTopLeftX - boardBottomLeftX) / squareSize;
                int cellY = GameRepo.LAST_SQUARE - tmpY / squareSize;

                // Board taps act only in play states; paused taps fall through to the continue
                // button, which lies over the board centre.
                if (gameTurn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {

                    // With nothing selected, a tap selects one of the mover's pieces, limited in a
                    // quantum state to the piece on preQMoveX/Y. computeValidMoves fills the move
                    // selectors that render colours.
                    if (!pieceSelected) {
                        if ((gameTurn != GAME_TURN_FIRST_PLAYER_QUANTUM_STATE && gameTurn != GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) || (cellX == preQMoveX && cellY == preQMoveY)) {
                            if (board.getPiece(cellX, cellY).getOwner() == getPlayerFromGameTurn()) {
                                pieceSelected = true;
                                pieceSelectedX = cellX;
                                pieceSelectedY = cellY;
                                board.computeValidMoves(cellX, cellY);
                            }
                        }
                        return true;
                    }

                    // In a quantum state, taps on another of the mover's pieces or on any king are
                    // ignored and the selection stays.
                    if ((gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) &&
                            ((board.getPiece(cellX, cellY).getOwner() == getPlayerFromGameTurn() && board.getPiece(pieceSelectedX, pieceSelectedY).getPieceID() != board.getPiece(cellX, cellY).getPieceID()) || board.getPiece(cellX, cellY).getCode() == GameRepo.King)) {
                            return true;
                    }

                    // A tap off the marked targets drops the selection, clears the quantum
                    // highlights, and reselects if the tap was on one of the mover's own pieces.
                    if (!board.getMoveSelector(cellX, cellY)) {
                        pieceSelected = false;
                        if (gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {
                            board.resetValidMovesGameScreen();
                        }
                        if (board.getPiece(cellX, cellY).getOwner() == getPlayerFromGameTurn()) {
                            pieceSelected = true;
                            pieceSelectedX = cellX;
                            pieceSelectedY = cellY;
                            board.computeValidMoves(cellX, cellY);
                        }
                        return true;
                    }

                    // First step: if the board allows a second step, the same player stays on in
                    // the quantum state with preQMoveX/Y at the landing cell; otherwise the turn
                    // passes. The last-move markers are set afterwards, since playerSwitch does
                    // not touch them.
                    pieceSelected = false;
                    if (gameTurn == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_MOVE_STATE) {

                        if (movePieceCanQMove(pieceSelectedX, pieceSelectedY, cellX, cellY)) {
                            preQMoveX = cellX;
                            preQMoveY = cellY;
                            gameTurn = nextStateSamePlayer();
                        } else {
                            playerSwitch();
                        }

                        updatedLastMoveWasX = pieceSelectedX;
                        updatedLastMoveWasY = pieceSelectedY;
                        updatedLastMoveTryX = cellX;
                        updatedLastMoveTryY = cellY;

                        return true;
                    }
                    // Second step, then the turn passes. Only the target marker moves, so the
                    // start marker keeps the cell the piece left on its first step.
                    if (gameTurn == GAME_TURN_FIRST_PLAYER_QUANTUM_STATE || gameTurn == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {
                        qMovePiece(pieceSelectedX, pieceSelectedY, cellX, cellY);
                        playerSwitch();
                        updatedLastMoveTryX = cellX;
                        updatedLastMoveTryY = cellY;
                        return true;
                    }
                }
            }

            // Continue button: the same bounds as drawn in the pause branch, converted to y-up.
            if (gameTurn == GAME_TURN_GAME_PAUSE_STATE){
                if (coordinateTopLeftX > screenWidth / 2 - endButSize / 2 && coordinateTopLeftX < screenWidth / 2 + endButSize / 2 && screenHeight - coordinateTopLeftY > boardBottomLeftY + squareSize * 4 - endButSize / 2 && screenHeight - coordinateTopLeftY < boardBottomLeftY + squareSize * 4 + endButSize / 2){
                    gameTurn = gameTurnBeforePause;

                    touchAnimationDo = true;
                    assetManager.clickSound.play(0.5f);
                    touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                    touchAnimationClickX = coordinateTopLeftX;
                    touchAnimationClickY = screenHeight - coordinateTopLeftY;
                }
            }

            // End-turn and quit button area below the board's right side. The click feedback plays
            // even when the tap is then ignored on an AI turn.
            if (coordinateTopLeftX > screenWidth - 2 * sideMarginsInPixels - endButSize && coordinateTopLeftX < screenWidth - 2 * sideMarginsInPixels && screenHeight - coordinateTopLeftY > boardBottomLeftY - 2 * sideMarginsInPixels - endButSize && screenHeight - coordinateTopLeftY < boardBottomLeftY - 2 * sideMarginsInPixels){
                touchAnimationDo = true;
                assetManager.clickSound.play(0.5f);
                touchAnimationClickTime = TOUCH_ANIMATION_TIME;
                touchAnimationClickX = coordinateTopLeftX;
                touchAnimationClickY = screenHeight - coordinateTopLeftY;

                if (!shouldDrawEndTurnBut()) return true;

                // When the game has ended or is paused, the button quits; from pause, the game is
                // saved first with the same player mapping as pause(). Resetting the outro
                // progress makes showOutroAnimation run from the start.
                if (gameTurn == GAME_TURN_GAME_ENDED_STATE || gameTurn == GAME_TURN_GAME_PAUSE_STATE){
                    if (gameTurn == GAME_TURN_GAME_PAUSE_STATE){
                        if (gameTurnBeforePause == GAME_TURN_FIRST_PLAYER_MOVE_STATE || gameTurnBeforePause == GAME_TURN_SECOND_PLAYER_QUANTUM_STATE) {
                            gameState.playerToMove = GameRepo.FirstPlayer;
                        }else{
                            gameState.playerToMove = GameRepo.SecondPlayer;
                        }

                        gameState.setSavedBoardSerialized(board);
                        Preferences prefs = Gdx.app.getPreferences(GameRepo.SHARED_PREFS);
                        prefs.putString(GameRepo.SHARED_PREFS_GAME_STATE, new Gson().toJson(gameState)).flush();
                        prefs.putString(GameRepo.SHARED_PREFS_PLAYER_STATE, new Gson().toJson(playerState)).flush();
                    }
                    gameTurn = GAME_TURN_GAME_QUIT_SCREEN_STATE;
                    outAnimationTime01 = 0f;
                }else {
                    // Ending a turn is refused while the turn banner is still due, that is, until
                    // SECONDS_FOR_TURN_INFO after the switch.
                    if (elapsedTime < GameRepo.SECONDS_FOR_TURN_INFO) return true;
                    playerSwitch();
                }
            }
            return true;
        }

        @Override
        public boolean touchUp(int coordinateTopLeftX, int coordinateTopLeftY, int pointer, int button) {
            // Releases are consumed and do nothing.
            return true;
        }
    }
}
