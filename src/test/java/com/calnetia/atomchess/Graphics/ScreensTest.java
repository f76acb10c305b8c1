/*
 * Drives the screens from the first start as a person would, using taps at fixed pixel positions
 * on a 540x960 screen and frame counts for the time between them. The tests check outcomes through
 * the screen class shown, the number of screens set and the game and player states saved to
 * preferences. They cover the splash and menu, sound, the options, multiplayer, the computer
 * opponent and its timer, saving and continuing, challenges and stars, the tutorial and leaving
 * the program.
 */
package com.calnetia.atomchess.Graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.gson.Gson;
import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;
import com.calnetia.atomchess.PlayerState;
import com.calnetia.atomchess.Resources.Level;
import com.calnetia.atomchess.Resources.LevelsRepo;

/**
 * What the screens do, driven from the start as a person taps them at 540x960.
 */
public class ScreensTest {
    // main menu
    static final int[] CONTINUE = {270, 150}, SINGLE = {270, 263}, MULTI = {270, 374}, CHALLENGE = {270, 485},
            TUTORIAL = {270, 596}, SOUND = {85, 875};
    // options screen
    static final int[] WHITE_HANDICAP = {140, 384}, TIMER = {270, 384}, RED_HANDICAP = {400, 384}, START = {468, 673};
    // game screen: end turn, and quit or back to menu on the same spot
    static final int[] END = {452, 732};
    // challenges: the first three cells of the top row
    static final int[] CELL1 = {75, 189}, CELL3 = {335, 189};
    // tutorial
    static final int[] PREVIOUS = {75, 774}, NEXT = {465, 774};

    private static void tap(ScreenHarness h, int[] at) {
        h.tap(at[0], at[1]);
    }

    /**
     * 60 frames let the options screen appear before START is tapped, and 100 more let the game
     * screen open.
     */
    private static ScreenHarness newGame(int[] menuButton) {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        tap(h, menuButton);
        h.frames(60);
        tap(h, START);
        h.frames(100);
        return h;
    }

    /** A first start with a game left for later, then Continue. */
    private static ScreenHarness continued(GameState left) {
        // A fresh player state is saved together with the game, so the menu offers Continue for
        // the left game and the player starts from the default score.
        ScreenHarness h = new ScreenHarness(true);
        h.prefs().putString("MyGameState", new Gson().toJson(left));
        h.prefs().putString("MyPlayerState", new Gson().toJson(new PlayerState())).flush();
        h.toMenu();
        tap(h, CONTINUE);
        h.frames(100);
        return h;
    }

    /** A move, then the end-turn button once the turn's first second has passed. */
    private static void move(ScreenHarness h, int fromX, int fromY, int toX, int toY) {
        h.square(fromX, fromY);
        h.square(toX, toY);
        // 61 frames at 1/60 s pass the first second of the turn, so the end-turn button is allowed
        // to work.
        h.frames(61);
        tap(h, END);
    }

    /** Frames until the computer has moved and it is white's turn again. */
    private static GameState waitForComputer(ScreenHarness h) throws InterruptedException {
        // Up to 300 rounds of 10 frames and a 20 ms sleep give the search thread real time to run,
        // while the frames let the screen pick up its move.
        for (int i = 0; i < 300; i++) {
            h.frames(10);
            // Pausing writes the current game state to preferences, which is the only way the test
            // reads whose turn it is.
            h.game.pause();
            if (h.savedGameState().playerToMove == GameRepo.FirstPlayer)
                return h.savedGameState();
            Thread.sleep(20);
        }
        throw new AssertionError("the computer did not move");
    }

    @Test
    public void startShowsTheSplashThenTheMenuWithAFreshScore() {
        ScreenHarness h = new ScreenHarness(true);
        h.game.create();
        // 110 frames, under two seconds, still show the splash, and 15 more show the menu.
        h.frames(110);
        assertTrue(h.game.getScreen() instanceof LoadingScreen);
        h.frames(15);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        h.game.pause();
        // A first start saves the default score of 1200.
        assertEquals(1200, h.savedPlayerState().getPlayerXP());
    }

    @Test
    public void soundButtonStopsTheSoundtrackAndTheChoiceIsAppliedOnTheNextStart() {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        tap(h, SOUND);
        verify(h.music).stop();
        h.game.pause();
        assertFalse(h.savedPlayerState().sound);

        ScreenHarness next = new ScreenHarness(false).toMenu();
        // The saved choice of no sound stops the soundtrack on this start as well.
        verify(next.music).stop();
        tap(next, SOUND);
        // The tap turns the sound back on, so play has now been called twice on this start's
        // music.
        verify(next.music, times(2)).play();
    }

    @Test
    public void singlePlayerOptionsSetTheTimerAndHandicapsAndBackReturnsToTheMenu() {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        tap(h, SINGLE);
        h.frames(60);
        assertTrue(h.game.getScreen() instanceof OptionsScreen);
        int screens = h.screensSet;
        h.back();
        h.frames(60);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        // Back opens exactly one screen, not one for each frame the key is held.
        assertEquals(screens + 1, h.screensSet);

        tap(h, SINGLE);
        h.frames(60);
        // One tap on the timer and one on the white handicap; the red handicap is tapped three
        // times.
        tap(h, TIMER);
        tap(h, WHITE_HANDICAP);
        for (int i = 0; i < 3; i++)
            tap(h, RED_HANDICAP);
        screens = h.screensSet;
        tap(h, START);
        h.frames(40);
        assertTrue(h.game.getScreen() instanceof GameScreen);
        assertEquals(screens + 1, h.screensSet);
        h.game.pause();
        GameState saved = h.savedGameState();
        assertEquals(GameRepo.LAST_GAME_SINGLE_PLAYER, saved.currentGame);
        // The asserts below fix the result of those taps: a 121-second timer, 32 turns left for
        // white, white without its B1 knight but with its queen, and red without its queen but
        // with its B8 knight.
        assertEquals(121, saved.timerSeconds);
        assertEquals(32, saved.firstPlayerMovesLeftToWin);
        Board board = saved.getSavedBoardSerialized();
        assertTrue(board.getPiece(GameRepo.XB, GameRepo.Y1).isEmpty());
        assertEquals(GameRepo.Queen, board.getPiece(GameRepo.XD, GameRepo.Y1).getCode());
        assertTrue(board.getPiece(GameRepo.XD, GameRepo.Y8).isEmpty());
        assertEquals(GameRepo.Knight, board.getPiece(GameRepo.XB, GameRepo.Y8).getCode());
    }

    @Test
    public void multiplayerIsPlayedByTouchOnBothSidesAndNotCounted() {
        ScreenHarness h = newGame(MULTI);
        move(h, 4, 1, 4, 2);   // white E2-E3
        move(h, 5, 6, 5, 5);   // red F7-F6
        move(h, 3, 0, 7, 4);   // white queen D1-H5
        move(h, 4, 7, 5, 6);   // red king E8-F7
        h.square(7, 4);
        // The capture ends the game, so the end-turn spot now works as the back-to-menu button.
        h.square(5, 6);        // the queen takes the king
        h.frames(2);
        tap(h, END);           // back to menu
        h.frames(80);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        PlayerState player = h.savedPlayerState();
        // A game with two people at one screen leaves wins, losses and score unchanged, and leaves
        // no game saved to continue.
        assertEquals(0, player.wins);
        assertEquals(0, player.losses);
        assertEquals(1200, player.getPlayerXP());
        assertEquals(GameRepo.LAST_GAME_NONE, h.savedGameState().currentGame);
    }

    @Test
    public void computerMovesRedOnItsOwnButNotBeforeTwoSeconds() throws InterruptedException {
        ScreenHarness h = newGame(SINGLE);
        move(h, 4, 1, 4, 2);
        // 100 frames are about 1.67 seconds, under the two seconds before the computer may move,
        // so red is still to move.
        h.frames(100);
        h.game.pause();
        assertEquals(GameRepo.SecondPlayer, h.savedGameState().playerToMove);
        Board before = h.savedGameState().getSavedBoardSerialized();

        Board after = waitForComputer(h).getSavedBoardSerialized();
        // A move changes the code on at least its start and end squares, so two or more changed
        // squares show that red moved.
        int changed = 0;
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 8; y++)
                if (before.getPiece(x, y).getCode() != after.getPiece(x, y).getCode())
                    changed++;
        assertTrue(changed >= 2);
    }

    @Test
    public void aComputerTurnEndedByTheTimerLeavesNoMoveForItsNextTurn() throws InterruptedException {
        // red's knight on E5 can take the white queen on C4; the white tower on E1 can take the knight
        Level layout = new Level(1, 1);
        layout.makeBoardNoPiece();
        layout.addPiece("A1", LevelsRepo.WHITE_KING);
        layout.addPiece("E1", LevelsRepo.WHITE_TOWER);
        layout.addPiece("C4", LevelsRepo.WHITE_QUEEN);
        layout.addPiece("E5", LevelsRepo.RED_KNIGHT);
        layout.addPiece("H8", LevelsRepo.RED_KING);
        GameState left = new GameState();
        left.currentGame = GameRepo.LAST_GAME_SINGLE_PLAYER;
        left.init();
        left.setSavedBoardSerialized(layout.boardFromLevel());
        ScreenHarness h = continued(left);

        h.square(0, 0);
        h.square(1, 0);        // white king A1-B1
        h.frames(61);
        h.delta = 40;          // red's first frame outlasts its 31 s: the search has only begun
        tap(h, END);
        h.delta = 1 / 60f;
        // White's turn after the timed-out red turn: the tower on E1 takes the red knight on E5.
        h.square(4, 0);
        h.square(4, 4);        // the tower takes the knight
        Board board = waitForComputer(h).getSavedBoardSerialized();
        // The tower still on E5 and the queen still on C4 show that red's next turn did not replay
        // the knight's capture of the queen that the cut-short search had been working on.
        assertEquals(GameRepo.Tower, board.getPiece(GameRepo.XE, GameRepo.Y5).getCode());
        assertEquals(GameRepo.Queen, board.getPiece(GameRepo.XC, GameRepo.Y4).getCode());
    }

    @Test
    public void aSinglePlayerWinCountsIntoTheScore() {
        // a game left for later: white to move, its tower on E2 with the E file open to the red king
        Board board = new Board();
        board.initBoard();
        board.setPiece(GameRepo.FirstPlayer, GameRepo.XE, GameRepo.Y2, GameRepo.Tower);
        board.noPieceTo(GameRepo.XE, GameRepo.Y7);
        GameState left = new GameState();
        left.currentGame = GameRepo.LAST_GAME_SINGLE_PLAYER;
        // Continuing uses these saved values, which set white's and red's turns left for the score
        // below.
        left.timerSeconds = 61;
        left.firstPlayerMovesLeftToWin = 10;
        left.secondPlayerMovesLeftToWin = 20;
        left.setSavedBoardSerialized(board);
        ScreenHarness h = continued(left);
        // E2 to E8 goes up the E file, which is open because E7 was emptied, and takes the red
        // king.
        h.square(4, 1);
        h.square(4, 7);
        h.frames(2);
        tap(h, END);
        h.frames(80);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        PlayerState player = h.savedPlayerState();
        assertEquals(1, player.wins);
        // turns left after the capture: white 10 - 1 + 3200 / 100 = 41, red 20
        assertEquals(GameRepo.getScore(41, 20), player.plusScore);
        // The win adds the score to the player's total above the starting 1200.
        assertTrue(player.getPlayerXP() > 1200);
    }

    @Test
    public void quitSavesTheBoardAndContinueResumesItWithRedToMove() throws InterruptedException {
        ScreenHarness h = newGame(SINGLE);
        // The first Back opens the pause state. Pausing the game while there saves white as the
        // side to move; the second Back returns to play.
        h.back();
        h.game.pause();        // the window closed while paused on white's turn
        assertEquals(GameRepo.FirstPlayer, h.savedGameState().playerToMove);
        h.back();
        h.square(4, 1);
        h.square(4, 2);
        // Back after the move, then the END spot quits; the saved game has red to move with the
        // pawn on E3.
        h.back();
        tap(h, END);           // quit
        h.frames(80);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        GameState saved = h.savedGameState();
        assertEquals(GameRepo.SecondPlayer, saved.playerToMove);
        assertEquals(GameRepo.Pawn, saved.getSavedBoardSerialized().getPiece(4, 2).getCode());

        int screens = h.screensSet;
        tap(h, CONTINUE);
        h.frames(60);
        assertTrue(h.game.getScreen() instanceof GameScreen);
        assertEquals(screens + 1, h.screensSet);
        GameState resumed = waitForComputer(h);
        assertEquals(GameRepo.Pawn, resumed.getSavedBoardSerialized().getPiece(4, 2).getCode());
        // Red has used one of its 32 turns.
        assertEquals(31, resumed.secondPlayerMovesLeftToWin);
    }

    @Test
    public void challengesOpenTheLevelLayoutAndAWinSavesStars() {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        tap(h, CHALLENGE);
        h.frames(80);
        assertTrue(h.game.getScreen() instanceof ChallengesScreen);
        h.back();
        h.frames(30);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);

        tap(h, CHALLENGE);
        h.frames(80);
        // The first cell opens world 1, Back returns to the world grid, and world 1 is opened
        // again.
        tap(h, CELL1);         // world 1
        h.back();              // to the world grid
        tap(h, CELL1);
        tap(h, CELL3);         // level 3 is locked
        h.frames(30);
        // Tapping the locked level 3 leaves the challenges screen showing.
        assertTrue(h.game.getScreen() instanceof ChallengesScreen);
        tap(h, CELL1);         // level 1
        h.frames(30);
        assertTrue(h.game.getScreen() instanceof GameScreen);
        h.game.pause();
        GameState saved = h.savedGameState();
        assertEquals(GameRepo.LAST_GAME_CHALLENGE, saved.currentGame);
        Board board = saved.getSavedBoardSerialized();
        // The saved board is the level's layout, with the red king on B5.
        assertEquals(GameRepo.King, board.getPiece(GameRepo.XB, GameRepo.Y5).getCode());
        assertEquals(GameRepo.SecondPlayer, board.getPiece(GameRepo.XB, GameRepo.Y5).getOwner());

        // level 1 with a white tower under the red king, opened as the level grid opens a level
        Level level = LevelsRepo.getLevel(0, 0);
        level.addPiece("B4", LevelsRepo.WHITE_TOWER);
        h.game.setScreen(new GameScreen(h.game, AssetManager.getAssetManager(), level.gameStateFromLevel(),
                h.savedPlayerState(), level));
        h.frames(70);
        // The tower on B4 takes the red king on B5 one square above, ending the challenge.
        h.square(1, 3);
        h.square(1, 4);
        h.frames(2);
        tap(h, END);
        h.frames(80);
        PlayerState player = h.savedPlayerState();
        // A level that is open but not yet won holds 0 stars, and a locked level holds -1.
        assertEquals(3, player.stars[0][0]);
        assertEquals(0, player.stars[0][2]);    // levels 2 and 3 open
        assertEquals(-1, player.stars[0][3]);
        assertEquals(1, player.wins);
    }

    @Test
    public void tutorialHasEightPagesAndBackReturnsToTheMenu() {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        tap(h, TUTORIAL);
        h.frames(60);
        assertTrue(h.game.getScreen() instanceof TutorialScreen);
        Stage stage = (Stage) Gdx.input.getInputProcessor();
        assertEquals(3, stage.getActors().size);   // background, page, next
        tap(h, NEXT);
        assertEquals(4, stage.getActors().size);   // previous appears
        tap(h, PREVIOUS);
        assertEquals(3, stage.getActors().size);
        // Seven taps reach page 8; the last two land where next used to be and change nothing.
        for (int i = 0; i < 9; i++)
            tap(h, NEXT);
        assertEquals(3, stage.getActors().size);   // page 8: next is gone
        tap(h, PREVIOUS);
        assertEquals(4, stage.getActors().size);
        int screens = h.screensSet;
        h.back();
        h.frames(60);
        assertTrue(h.game.getScreen() instanceof MainMenuScreen);
        assertEquals(screens + 1, h.screensSet);
    }

    @Test
    public void backOnTheMenuEndsTheProgramWithThePlayerStateSaved() {
        ScreenHarness h = new ScreenHarness(true).toMenu();
        h.back();
        // Back on the menu ends the program through exit(), and the player state is still there to
        // save on pause.
        assertTrue(h.exited);
        h.game.pause();
        assertEquals(1200, h.savedPlayerState().getPlayerXP());
    }
}
