/*
 * Holds the game's images, soundtrack and click sound as public fields of one shared instance,
 * reached through getAssetManager. initAssetManager creates each Texture from an internal asset
 * path, then opens the soundtrack, starts it looping and opens the click sound. dispose frees all
 * of them again. Callers read the fields directly, so every field is null until initAssetManager
 * has run and must not be used after dispose.
 */
package com.calnetia.atomchess.Graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class AssetManager {
    
    /**
     * The one shared instance. It is null until the first getAssetManager call.
     */
    private static AssetManager assetManager=null;
    
    /**
     * Each field stays null until initAssetManager assigns it, and each is freed in dispose. A
     * field added here needs a line in both methods: with no load line, dispose throws on the null
     * field; with no dispose line, its memory is kept.
     */
    public Texture menuBgImg,setupBg,setupTimerMin,setupTimerMed,setupTimerMax,setupHandicapRedKnight,setupHandicapRedTower,setupHandicapRedQueen
            ,setupHandicapWhiteKnight,setupHandicapWhiteTower,setupHandicapWhiteQueen,setupNoHandicap,setupStart,quit,gameBgImg,black,
            whitePawn,whiteKnight,whiteBishop,whiteTower,whiteQueen,whiteKing,redPawn,redKnight,redBishop,redTower,redQueen,redKing
            ,timerTopBarFrame,whiteProbFrame,redProbFrame,redEnd,whiteEnd,gameEnd,continueGame,lockedLW,lock,
            bTextureContinue,bTextureContinuePressed,bTextureSinglePlayer,bTextureSinglePlayerPressed,bTextureMultiplayer,bTextureMultiplayerPressed,
            bTextureChallenge,bTextureChallengePressed,bTextureTutorial,bTextureTutorialPressed,bTextureSound,bTextureSoundOff,rightButRound,leftButRound,
            redWonInfo,whiteWonInfo,redTurn,whiteTurn,wonMoves,wonKing,lastMoveCellMarker,lostPawnR,lostKnightR,lostBishopR,lostRockR,lostQueenR,
            lostPawnW,lostKnightW,lostBishopW,lostRockW,lostQueenW, challengeDefeat,challenge1star,challenge2star,challenge3star,
            w1Set,w2Set,w3Set,w4Set,w5Set,w6Set,w7Set,w8Set,star0,star1,star2,star3,pointW,
            w1level01,w1level02,w1level03,w1level04,w1level05,w1level06,w1level07,w1level08,w1level09,w1level10,
            w1level11,w1level12,w1level13,w1level14,w1level15,w1level16;
    
    /**
     * Eight pages, loaded in order from page1.png through page8.png.
     */
    public Texture tutorialPage1,tutorialPage2,tutorialPage3,tutorialPage4,tutorialPage5,tutorialPage6,tutorialPage7,tutorialPage8;
    
    /**
     * Five images, loaded from t1.png through t5.png.
     */
    public Texture touchClick1,touchClick2,touchClick3,touchClick4,touchClick5;
    
    /**
     * Streamed audio that initAssetManager sets to loop at volume 0.6 and starts at once.
     */
    public Music soundTrack;
    
    /**
     * A short effect held in memory as a libGDX Sound, so it can be played many times, even
     * overlapping.
     */
    public Sound clickSound;
    
    /**
     * Set to true only after every asset in initAssetManager has been created, and set back to
     * false at the end of dispose.
     */
    private boolean loaded=false;
    
    /**
     * Private, so instances come only through getAssetManager. It also stores itself in the static
     * field.
     */
    private AssetManager(){
        AssetManager.assetManager=this;
    }
    
    /**
     * The first call creates the instance and later calls return the same one. No asset is loaded
     * here, so initAssetManager must still be called before any field is read.
     */
    public static AssetManager getAssetManager(){
        if(AssetManager.assetManager==null){
            AssetManager.assetManager= new AssetManager();
            return AssetManager.assetManager;
        }
        else 
          return AssetManager.assetManager;
    }
    
    /**
     * Creating a Texture uploads it to the GPU, so this must run on the libGDX rendering thread
     * once the graphics context exists. Each call builds new objects and replaces the fields'
     * references without disposing the previous ones, so call it once for each dispose.
     */
    public void initAssetManager(){      
       // Each string path is read as an internal file, so the image must be packaged with the
       // game. A missing file makes the constructor throw, which stops loading while loaded is
       // still false.
       menuBgImg=new Texture("menu_bg.jpg");
       black=new Texture("black.png");
       bTextureContinue=new Texture("mbut_continue.png");
       bTextureContinuePressed=new Texture("mbut_continue_press.png");
       bTextureSinglePlayer=new Texture("mbut_single_player.png");
       bTextureSinglePlayerPressed=new Texture("mbut_single_player_press.png");
       bTextureMultiplayer=new Texture("mbut_multiplayer.png");
       bTextureMultiplayerPressed=new Texture("mbut_multiplayer_press.png");
       bTextureChallenge=new Texture("mbut_challenge.png");
       bTextureChallengePressed=new Texture("mbut_challenge_press.png");
       bTextureTutorial=new Texture("mbut_tutorial.png");
       bTextureTutorialPressed=new Texture("mbut_tutorial_press.png");
       quit=new Texture("quit.png");
       bTextureSound=new Texture("music_but.png");
       bTextureSoundOff=new Texture("music_but_off.png");
       
       // Images for the setup screen: the three timer choices, the red and white handicap options,
       // the no-handicap choice and start.
       setupBg=new Texture("setup_bg.png");
       setupTimerMin=new Texture("timer_min.png");
       setupTimerMed=new Texture("timer_med.png");
       setupTimerMax=new Texture("timer_max.png");
       setupHandicapRedKnight=new Texture("red_handicap_knight.png");
       setupHandicapRedTower=new Texture("red_handicap_tower.png");
       setupHandicapRedQueen=new Texture("red_handicap_queen.png");
       setupHandicapWhiteKnight=new Texture("white_handicap_knight.png");
       setupHandicapWhiteTower=new Texture("white_handicap_tower.png");
       setupHandicapWhiteQueen=new Texture("white_handicap_queen.png");
       setupNoHandicap=new Texture("no_handicap.png");
       setupStart=new Texture("start.png");
       
       // Game screen images: the background, six piece images per side, the probability frames and
       // the end-turn buttons.
       gameBgImg=new Texture("game_bg.jpg");
       whitePawn=new Texture("white_pawn.png");
       whiteKnight=new Texture("white_knight.png");
       whiteBishop=new Texture("white_bishop.png");
       whiteTower=new Texture("white_tower.png");
       whiteQueen=new Texture("white_queen.png");
       whiteKing=new Texture("white_king.png");
       redPawn=new Texture("red_pawn.png");
       redKnight=new Texture("red_knight.png");
       redBishop=new Texture("red_bishop.png");
       redTower=new Texture("red_tower.png");
       redQueen=new Texture("red_queen.png");
       redKing=new Texture("red_king.png");
       whiteProbFrame=new Texture("white_prob_frame2.png");
       redProbFrame=new Texture("red_prob_frame2.png");
       redEnd=new Texture("end_turn_red.png");
       whiteEnd=new Texture("end_turn_white.png");
       gameEnd=new Texture("back_to_menu.png");
       continueGame=new Texture("continue.png");
       redWonInfo=new Texture("red_won.png");
       whiteWonInfo=new Texture("blue_won.png");
       // Challenge results: one defeat image and one image for each star count from one to three.
       challengeDefeat=new Texture("challenge_defeat.png");
       challenge1star=new Texture("challenge_win1.png");
       challenge2star=new Texture("challenge_win2.png");
       challenge3star=new Texture("challenge_win3.png");
       whiteWonInfo=new Texture("blue_won.png");
       whiteWonInfo=new Texture("blue_won.png");
       // whiteTurn is loaded from blue_turn.png, as whiteWonInfo is from blue_won.png, so the
       // white side draws from the blue files.
       whiteTurn=new Texture("blue_turn.png");
       redTurn=new Texture("red_turn.png");
       wonMoves=new Texture("won_moves.png");
       wonKing=new Texture("won_takeout.png");
       // Ten lost-piece images, five per side: the R fields load the red files and the W fields
       // load the white files.
       lostPawnR=new Texture("lost_pawn_red.png");
       lostKnightR=new Texture("lost_knight_red.png");
       lostBishopR=new Texture("lost_bishop_red.png");
       lostRockR=new Texture("lost_rock_red.png");
       lostQueenR=new Texture("lost_queen_red.png");
       lostPawnW=new Texture("lost_pawn_white.png");
       lostKnightW=new Texture("lost_knight_white.png");
       lostBishopW=new Texture("lost_bishop_white.png");
       lostRockW=new Texture("lost_rock_white.png");
       lostQueenW=new Texture("lost_queen_white.png");
       timerTopBarFrame= new Texture("timer_top_bar_brame.png");
       lastMoveCellMarker= new Texture("last_move.png");
       
       // Four images, one for each star count from zero to three.
       star0=new Texture("stars_zero.png");
       star1=new Texture("stars_one.png");
       star2=new Texture("stars_two.png");
       star3=new Texture("stars_three.png");
       
       // Eight images, w1Set to w8Set, loaded from set1.png through set8.png.
       w1Set = new Texture("set1.png");
       w2Set = new Texture("set2.png");
       w3Set = new Texture("set3.png");
       w4Set = new Texture("set4.png");
       w5Set = new Texture("set5.png");
       w6Set = new Texture("set6.png");
       w7Set = new Texture("set7.png");
       w8Set = new Texture("set8.png");
       
       // Sixteen images loaded from level1_1.png through level1_16.png. The field numbers are
       // zero-padded but the file names are not.
       w1level01= new Texture("level1_1.png");
       w1level02= new Texture("level1_2.png");
       w1level03= new Texture("level1_3.png");
       w1level04= new Texture("level1_4.png");
       w1level05= new Texture("level1_5.png");
       w1level06= new Texture("level1_6.png");
       w1level07= new Texture("level1_7.png");
       w1level08= new Texture("level1_8.png");
       w1level09= new Texture("level1_9.png");
       w1level10= new Texture("level1_10.png");
       w1level11= new Texture("level1_11.png");
       w1level12= new Texture("level1_12.png");
       w1level13= new Texture("level1_13.png");
       w1level14= new Texture("level1_14.png");
       w1level15= new Texture("level1_15.png");
       w1level16= new Texture("level1_16.png");
       
       lockedLW=new Texture("locked.png");
       lock=new Texture("lock.png");
       
       pointW=new Texture("pointW.png");
       
       // The round left and right button images.
       leftButRound = new Texture("left.png");
       rightButRound = new Texture("right.png");
       
       tutorialPage1= new Texture("page1.png");
       tutorialPage2= new Texture("page2.png");
       tutorialPage3= new Texture("page3.png");
       tutorialPage4= new Texture("page4.png");
       tutorialPage5= new Texture("page5.png");
       tutorialPage6= new Texture("page6.png");
       tutorialPage7= new Texture("page7.png");
       tutorialPage8= new Texture("page8.png");
       
       touchClick1 = new Texture("t1.png");
       touchClick2 = new Texture("t2.png");
       touchClick3 = new Texture("t3.png");
       touchClick4 = new Texture("t4.png");
       touchClick5 = new Texture("t5.png");
       
       // newMusic streams the file rather than decoding it all into memory, and the result has to
       // be disposed on its own, apart from the textures.
       soundTrack = Gdx.audio.newMusic(Gdx.files.internal("AtomChessSoundTrack.mp3"));
       // Looping and volume are set before play, so the track starts at 0.6 and restarts when it
       // ends. It plays as soon as loading reaches this point.
       soundTrack.setLooping(true);
       soundTrack.setVolume(0.6f);
       soundTrack.play();
       
       // newSound decodes the whole file into memory, which suits a short click that is played
       // again and again.
       clickSound= Gdx.audio.newSound(Gdx.files.internal("clickSound.mp3"));
      
       // This line runs only if every load above succeeded, because an exception skips it.
       loaded=true;
    }
    
    /**
     * Frees the GPU and audio memory held by every field. Each field must be non-null, so this
     * throws NullPointerException if initAssetManager has not run. The fields keep their
     * references afterwards, so nothing may be drawn or played until initAssetManager runs again.
     */
    public void dispose(){
        menuBgImg.dispose();   
        black.dispose();
        bTextureContinue.dispose();
        bTextureContinuePressed.dispose();
        bTextureSinglePlayer.dispose();
        bTextureSinglePlayerPressed.dispose();
        bTextureMultiplayer.dispose();
        bTextureMultiplayerPressed.dispose();
        bTextureChallenge.dispose();
        bTextureChallengePressed.dispose();
        bTextureTutorial.dispose();
        bTextureTutorialPressed.dispose();
        bTextureSound.dispose();
        bTextureSoundOff.dispose();
        
        // Setup screen textures, freed in the same order they were loaded.
        setupBg.dispose();
        setupTimerMin.dispose();
        setupTimerMed.dispose();
        setupTimerMax.dispose();
        setupHandicapRedKnight.dispose();
        setupHandicapRedTower.dispose();
        setupHandicapRedQueen.dispose();
        setupHandicapWhiteKnight.dispose();
        setupHandicapWhiteTower.dispose();
        setupHandicapWhiteQueen.dispose();
        setupNoHandicap.dispose();
        setupStart.dispose();
        
        quit.dispose();
        
        gameBgImg.dispose();
        whitePawn.dispose();
        whiteKnight.dispose();
        whiteBishop.dispose();
        whiteTower.dispose();
        whiteQueen.dispose();
        whiteKing.dispose();
        redPawn.dispose();
        redKnight.dispose();
        redBishop.dispose();
        redTower.dispose();
        redQueen.dispose();
        redKing.dispose();
        whiteProbFrame.dispose();
        redProbFrame.dispose();
        redEnd.dispose();
        whiteEnd.dispose();
        gameEnd.dispose();
        continueGame.dispose();
        redWonInfo.dispose();
        whiteWonInfo.dispose();
        whiteTurn.dispose();
        redTurn.dispose();
        wonMoves.dispose();
        wonKing.dispose();
        lostPawnR.dispose();
        lostKnightR.dispose();
        lostBishopR.dispose();
        lostRockR.dispose();
        lostQueenR.dispose();
        lostPawnW.dispose();
        lostKnightW.dispose();
        lostBishopW.dispose();
        lostRockW.dispose();
        lostQueenW.dispose();

        challengeDefeat.dispose();
        challenge1star.dispose();
        challenge2star.dispose();
        challenge3star.dispose();
       
        // Frees the sixteen level images in field order.
        w1level01.dispose();
        w1level02.dispose();
        w1level03.dispose();
        w1level04.dispose();
        w1level05.dispose();
        w1level06.dispose();
        w1level07.dispose();
        w1level08.dispose();
        w1level09.dispose();
        w1level10.dispose();
        w1level11.dispose();
        w1level12.dispose();
        w1level13.dispose();
        w1level14.dispose();
        w1level15.dispose();
        w1level16.dispose();
        
        lockedLW.dispose();
        lock.dispose();
        
        pointW.dispose();
         
        // Star images, then the eight set images.
        star0.dispose();
        star1.dispose();
        star2.dispose();
        star3.dispose();
        
        w1Set.dispose();
        w2Set.dispose();
        w3Set.dispose();
        w4Set.dispose();
        w5Set.dispose();
        w6Set.dispose();
        w7Set.dispose();
        w8Set.dispose();
        
        timerTopBarFrame.dispose();
        lastMoveCellMarker.dispose();
        leftButRound.dispose();
        rightButRound.dispose();
        
        // The eight tutorial pages and the five t-images.
        tutorialPage1.dispose();
        tutorialPage2.dispose();
        tutorialPage3.dispose();
        tutorialPage4.dispose();
        tutorialPage5.dispose();
        tutorialPage6.dispose();
        tutorialPage7.dispose();
        tutorialPage8.dispose();
        
        touchClick1.dispose();
        touchClick2.dispose();
        touchClick3.dispose();
        touchClick4.dispose();
        touchClick5.dispose();
        
        // initAssetManager left the soundtrack playing, and it is released here with no separate
        // stop call.
        soundTrack.dispose();
        
        clickSound.dispose();
         
        // Cleared only after every dispose above succeeded, since a null field throws before this
        // line is reached.
        loaded=false;
    }

    
    
}
