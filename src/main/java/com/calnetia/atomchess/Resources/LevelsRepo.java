/*
 * Builds the starting board of each puzzle level. getLevel turns a zero-based world and level
 * index into one-based numbers and creates a Level for them. It asks that Level for a board with
 * no pieces, then places a fixed set of white and red pieces by square name through repeated
 * addPiece calls. The integer constants supply the piece IDs those calls store, three marker IDs
 * in the 90s, and world, level and star counts. Worlds 1 to 8 with levels 1 to 16 each have a
 * layout; any other pair gets a Level on which no addPiece call was made.
 */
package com.calnetia.atomchess.Resources;

/**
 * Every member is static, so callers use LevelsRepo.getLevel and the constants directly, without
 * an instance.
 */
public class LevelsRepo {
    /**
     * LEVELS_PER_WORLD 16 and TOTAL_WORLDS 8 match the switch in getLevel: cases 1 to 8, each
     * testing no 1 to 16, give 8 × 16 = 128 layouts. MAX_WORLDS is 16, so zero-based world indexes
     * 8 to 15 are below it yet reach the default branch and get no pieces. NO_PIECE is 0, below
     * every piece and marker ID in this class. getLevel does not read the two star thresholds, 24
     * and 1.
     */
    public static final int
            STARS_TO_UNLOCK_NEW_WORLD = 24,
            STARS_TO_UNLOCK_WORLD_LEVELS = 1,
            LEVELS_PER_WORLD = 16,
            TOTAL_WORLDS = 8,
            MAX_WORLDS = 16,
            NO_PIECE = 0;

    //WHITE PIECES ID
    public static final int
            WHITE_PAWN = 21,
            WHITE_KNIGHT = 22,
            WHITE_BISHOP = 23,
            WHITE_TOWER = 24,
            WHITE_QUEEN = 25,
            WHITE_KING = 26;

    //RED PIECES ID
    public static final int
            RED_PAWN = 11,
            RED_KNIGHT = 12,
            RED_BISHOP = 13,
            RED_TOWER = 14,
            RED_QUEEN = 15,
            RED_KING = 16;

    /**
     * Piece IDs put the colour in the tens digit (red 1, white 2) and the kind in the units digit
     * (pawn 1 up to king 6). The same kind in the two colours therefore differs by exactly 10, for
     * example RED_QUEEN 15 and WHITE_QUEEN 25. BARRIER, ENTANGLEMENT and WORM_WHOLE sit apart at
     * 91 to 93, so they match no piece ID; getLevel places none of them.
     */
    public static final int BARRIER = 91;
    public static final int ENTANGLEMENT = 92;
    public static final int WORM_WHOLE = 93;


    /**
     * Returns a newly constructed Level for the given world and level, both zero-based.
     * getLevel(0, 0) is world 1 level 1, and getLevel(7, 15) is world 8 level 16, the last pair
     * that gets pieces. Out-of-range indexes are not rejected: the Level is still built for the
     * shifted numbers and holds only what makeBoardNoPiece set up. Square strings pair a column
     * letter A to H with a row digit 1 to 8; Level.addPiece decides how they map to board cells.
     */
    public static Level getLevel(int world, int no){
        // The shift to one-based numbers has to come first, because the Level constructor, the
        // case labels and every if test use one-based values. Moved below the constructor, it
        // would store zero-based numbers in the Level. Left out, every lookup would be off by one:
        // index 0 would match no case, and index 1 would load world 1.
        world++;
        no++;
        Level level = new Level(world,no);
        // This runs before any addPiece call, so the placements start from the board state it
        // prepares. Each block lists only occupied squares, so any square it does not name keeps
        // that state.
        level.makeBoardNoPiece();
        // Inside each case, separate if statements (not else-if) test no. Since no holds a single
        // value, at most one of them matches. Each case ends in break; without it, world 1 would
        // fall through into case 2 and add that world's layout for the same no on top.
        switch (world) {
            case 1:
                // getLevel(0, 0) lands here. White has 3 pieces (WHITE_KING and two WHITE_TOWERs)
                // and red has only RED_KING, so the board holds 4 pieces.
                if (no == 1) {
                    level.addPiece("B5", RED_KING);
                    level.addPiece("H1", WHITE_TOWER);
                    level.addPiece("A2", WHITE_TOWER);
                    level.addPiece("D1", WHITE_KING);
                }

                // getLevel(0, 1) lands here. WHITE_KING and WHITE_QUEEN face a lone RED_KING: 2
                // white pieces against 1.
                if (no == 2) {
                    level.addPiece("C7", RED_KING);
                    level.addPiece("H1",WHITE_QUEEN);
                    level.addPiece("D1", WHITE_KING);
                }

                // getLevel(0, 2) lands here. White has 3 pieces (king, tower, pawn) and red has 2
                // (king and a knight on F5).
                if (no == 3) {
                    level.addPiece("A7", RED_KING);
                    level.addPiece("F5", RED_KNIGHT);
                    level.addPiece("D1", WHITE_KING);
                    level.addPiece("D2", WHITE_TOWER);
                    level.addPiece("D6", WHITE_PAWN);
                }
                // getLevel(0, 3) lands here. White has 4 pieces (king, tower, pawns E2 and F2) and
                // red has 3 (king C7, pawns B6 and B5).
                if (no == 4) {
                    level.addPiece("C7", RED_KING);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("B5", RED_PAWN);
                    level.addPiece("H1", WHITE_TOWER);
                    level.addPiece("D1", WHITE_KING);
                    level.addPiece("E2", WHITE_PAWN);
                    level.addPiece("F2", WHITE_PAWN);
                }

                // getLevel(0, 4) lands here. Each side has 7 pieces. White has a king, three pawns
                // on row 3, bishops A1 and H1 and a tower. Red has a king, two knights, three
                // pawns on row 6 and a tower.
                if (no == 5) {
                    level.addPiece("D8", RED_KING);
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("A1",WHITE_BISHOP);
                    level.addPiece("H1",WHITE_BISHOP);
                    level.addPiece("C1",WHITE_TOWER);
                    level.addPiece("B8",RED_KNIGHT);
                    level.addPiece("G6",RED_KNIGHT);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("D7",RED_TOWER);
                }

                // getLevel(0, 5) lands here. Each side has 6 pieces: a king, three pawns and two
                // towers. The white group sits in the A1 corner and the red group in the H8
                // corner.
                if (no == 6) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("B1",WHITE_TOWER);
                    level.addPiece("C1",WHITE_TOWER);
                    level.addPiece("F8",RED_TOWER);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("G8",RED_TOWER);
                }

                // getLevel(0, 6) lands here. Each side has a king plus four knights, 5 pieces
                // apiece. White's knights fill B1 to E1 and red's fill D8 to G8.
                if (no == 7) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("B1",WHITE_KNIGHT);
                    level.addPiece("C1",WHITE_KNIGHT);
                    level.addPiece("D1",WHITE_KNIGHT);
                    level.addPiece("E1",WHITE_KNIGHT);
                    level.addPiece("F8",RED_KNIGHT);
                    level.addPiece("G8",RED_KNIGHT);
                    level.addPiece("E8",RED_KNIGHT);
                    level.addPiece("D8",RED_KNIGHT);
                }

                // getLevel(0, 7) lands here. White has 5 pieces (king, knight, tower, two
                // bishops). Red has 6 (king, RED_QUEEN on H8, three pawns, a knight).
                if (no == 8) {
                    level.addPiece("G8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("H8",RED_QUEEN);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_KNIGHT);
                    level.addPiece("A2",WHITE_KNIGHT);
                    level.addPiece("H1",WHITE_TOWER);
                    level.addPiece("C1",WHITE_BISHOP);
                    level.addPiece("E1",WHITE_BISHOP);
                }

                // getLevel(0, 8) lands here. White has 10 pieces: king D4, seven pawns, knight E4
                // and bishop D5. Red has only its king and three towers (A4, H4, D8), 4 pieces.
                if (no == 9) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("D4",WHITE_KING);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("E4",WHITE_KNIGHT);
                    level.addPiece("D5",WHITE_BISHOP);
                    level.addPiece("C4",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("A4",RED_TOWER);
                    level.addPiece("H4",RED_TOWER);
                    level.addPiece("D8",RED_TOWER);
                }

                // getLevel(0, 9) lands here. White pawns fill all of row 3 and red pawns all of
                // row 6, eight each. White adds king A1 and knight H1 (10 pieces); red adds king
                // G8 and bishops D8 and E8 (11 pieces).
                if (no == 10) {
                    level.addPiece("G8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("H1",WHITE_KNIGHT);
                    level.addPiece("D8",RED_BISHOP);
                    level.addPiece("E8",RED_BISHOP);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                }

                // getLevel(0, 10) selects this block (world 0+1 = 1, no 10+1 = 11). Like every
                // block, it runs its addPiece calls top to bottom on the board makeBoardNoPiece
                // prepared.
                if (no == 11) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("A5",WHITE_PAWN);
                    level.addPiece("C1",WHITE_KNIGHT);
                    level.addPiece("E1",WHITE_KNIGHT);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("G8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                    level.addPiece("F7",RED_KING);
                    level.addPiece("E8",RED_BISHOP);
                }

                // getLevel(0, 11) lands here. White has 3 pieces (king, tower B2, pawn H4). Red
                // has 5: king H8, bishops H7 and G8, and pawns H5 and B7.
                if (no == 12) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("H7",RED_BISHOP);
                    level.addPiece("G8",RED_BISHOP);
                    level.addPiece("B2",WHITE_TOWER);
                    level.addPiece("H4",WHITE_PAWN);
                    level.addPiece("H5",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                }

                // getLevel(0, 12) lands here. Each side has 8 pieces. Red has a king, towers A8
                // and H8, a knight and four pawns. White has a king, a knight, four pawns and
                // bishops A1 and H1.
                if (no == 13) {
                    level.addPiece("E8",RED_KING);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                    level.addPiece("D8",RED_KNIGHT);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("D1",WHITE_KNIGHT);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A1",WHITE_BISHOP);
                    level.addPiece("H1",WHITE_BISHOP);
                }

                // getLevel(0, 13) lands here. White has king C3 plus eight pawns on B2, B3, B4,
                // C2, C4, D2, D3 and D4, which are all eight squares next to that king (9 pieces).
                // Red has 6: king, two pawns, tower, knight and bishop.
                if (no == 14) {
                    level.addPiece("H8",RED_KING);
                    level.addPiece("C3",WHITE_KING);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("B4",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("D4",WHITE_PAWN);
                    level.addPiece("C4",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("G8",RED_TOWER);
                    level.addPiece("G7",RED_KNIGHT);
                    level.addPiece("H7",RED_BISHOP);
                }

                // getLevel(0, 14) lands here. Red has 12 pieces: king, tower, six pawns, two
                // bishops and two knights. White has 10: king, WHITE_QUEEN on D1 and eight pawns
                // spread across rows 2 and 3.
                if (no == 15) {
                    level.addPiece("E8",RED_KING);
                    level.addPiece("D8",RED_TOWER);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("D6",RED_BISHOP);
                    level.addPiece("E6",RED_BISHOP);
                    level.addPiece("C6",RED_KNIGHT);
                    level.addPiece("F6",RED_KNIGHT);
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("D1",WHITE_QUEEN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                }

                // getLevel(0, 15) lands here. Red fills all of rows 7 and 8 except D8 (15 pieces,
                // no queen). White fills all of row 2 and row 1 except A1, D1 and H1 (13 pieces,
                // no towers or queen).
                if (no == 16) {
                    level.addPiece("E8",RED_KING);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                    level.addPiece("C8",RED_BISHOP);
                    level.addPiece("F8",RED_BISHOP);
                    level.addPiece("B8",RED_KNIGHT);
                    level.addPiece("G8",RED_KNIGHT);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("B1",WHITE_KNIGHT);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("C1",WHITE_BISHOP);
                    level.addPiece("F1",WHITE_BISHOP);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                }

                break;
            case 2:
                // getLevel(1, 0) lands here. White has 7 pieces: king B1, four towers (G1, A3, D3,
                // G4) and two pawns. Red has 8: three knights, three pawns, a tower and king E7.
                if (no == 1) {
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("D1", RED_KNIGHT);
                    level.addPiece("F1", RED_KNIGHT);
                    level.addPiece("G1", WHITE_TOWER);
                    level.addPiece("C2", WHITE_PAWN);
                    level.addPiece("A3", WHITE_TOWER);
                    level.addPiece("D3", WHITE_TOWER);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("G4", WHITE_TOWER);
                    level.addPiece("A5", RED_KNIGHT);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("C7", RED_TOWER);
                    level.addPiece("E7", RED_KING);
                }

                // getLevel(1, 1) lands here. White has 11 pieces: king, five bishops, three pawns
                // and two knights. Red has 7: bishop B1, two pawns, king C7 and three towers.
                if (no == 2) {
                    level.addPiece("B1", RED_BISHOP);
                    level.addPiece("C1", WHITE_BISHOP);
                    level.addPiece("D1", WHITE_BISHOP);
                    level.addPiece("E1", WHITE_KING);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("E3", WHITE_BISHOP);
                    level.addPiece("G3", WHITE_PAWN);
                    level.addPiece("A4", WHITE_KNIGHT);
                    level.addPiece("B5", WHITE_BISHOP);
                    level.addPiece("G5", WHITE_BISHOP);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("C7", RED_KING);
                    level.addPiece("F7", RED_TOWER);
                    level.addPiece("H7", WHITE_KNIGHT);
                    level.addPiece("A8", RED_TOWER);
                    level.addPiece("C8", RED_TOWER);
                }

                // getLevel(1, 2) lands here. White has 10 pieces: king D2, six knights, two pawns
                // and a tower. Red has 7: four towers, two pawns and king E8.
                if (no == 3) {
                    level.addPiece("D2", WHITE_KING);
                    level.addPiece("F2", WHITE_KNIGHT);
                    level.addPiece("B3", WHITE_KNIGHT);
                    level.addPiece("C3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_TOWER);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("D4", WHITE_KNIGHT);
                    level.addPiece("C5", WHITE_KNIGHT);
                    level.addPiece("B6", RED_TOWER);
                    level.addPiece("B7", WHITE_KNIGHT);
                    level.addPiece("C7", RED_TOWER);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("H7", RED_TOWER);
                    level.addPiece("B8", WHITE_KNIGHT);
                    level.addPiece("C8", RED_TOWER);
                    level.addPiece("E8", RED_KING);
                }

                // getLevel(1, 3) lands here. White has 8 pieces: three knights, two pawns, king
                // F2, tower A5 and bishop E8. Red has 6: two knights, one pawn, two towers and
                // king B8.
                if (no == 4) {
                    level.addPiece("A2", WHITE_KNIGHT);
                    level.addPiece("C2", WHITE_PAWN);
                    level.addPiece("F2", WHITE_KING);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_KNIGHT);
                    level.addPiece("A5", WHITE_TOWER);
                    level.addPiece("A6", RED_KNIGHT);
                    level.addPiece("B6", RED_KNIGHT);
                    level.addPiece("D6", WHITE_KNIGHT);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("G6", RED_TOWER);
                    level.addPiece("B8", RED_KING);
                    level.addPiece("E8", WHITE_BISHOP);
                    level.addPiece("G8", RED_TOWER);
                }

                // getLevel(1, 4) lands here. White has 10 pieces: king B1, towers H1 and B4, and
                // seven pawns on rows 2 and 3. Red has 9: six pawns, towers D6 and D8, and king
                // G7.
                if (no == 5) {

                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("H1", WHITE_TOWER);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("E2", WHITE_PAWN);
                    level.addPiece("F2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("B4", WHITE_TOWER);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("D6", RED_TOWER);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("D7", RED_PAWN);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("G7", RED_KING);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(1, 5) lands here. Each side has 7 pieces. White has four pawns, king H2
                // and towers D3 and H4. Red has knights E2, A5 and C7, two pawns, bishop G6 and
                // king A7.
                if (no == 6) {
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("E2", RED_KNIGHT);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_KING);
                    level.addPiece("D3", WHITE_TOWER);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_PAWN);
                    level.addPiece("H4", WHITE_TOWER);
                    level.addPiece("A5", RED_KNIGHT);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("G6", RED_BISHOP);
                    level.addPiece("A7", RED_KING);
                    level.addPiece("C7", RED_KNIGHT);
                    level.addPiece("D7", RED_PAWN);
                }
                // getLevel(1, 6) lands here. White has 6 pieces: two pawns, king G2 and knights
                // D3, B5 and A8. Red has 4: towers E6 and H7, pawn B7 and king F7.
                if (no == 7) {
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("G2", WHITE_KING);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("D3", WHITE_KNIGHT);
                    level.addPiece("B5", WHITE_KNIGHT);
                    level.addPiece("E6", RED_TOWER);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("F7", RED_KING);
                    level.addPiece("H7", RED_TOWER);
                    level.addPiece("A8", WHITE_KNIGHT);
                }
                // getLevel(1, 7) lands here. Each side has 8 pieces. White has bishops H1, H5, A6
                // and G6, king D2, two pawns and tower B3. Red has four knights, two pawns, king
                // A8 and tower H8.
                if (no == 8) {
                    level.addPiece("H1", WHITE_BISHOP);
                    level.addPiece("B2",RED_KNIGHT);
                    level.addPiece("D2",WHITE_KING);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("B3",WHITE_TOWER);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("A5",RED_KNIGHT);
                    level.addPiece("H5",WHITE_BISHOP);
                    level.addPiece("A6",WHITE_BISHOP);
                    level.addPiece("B6",RED_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("G6",WHITE_BISHOP);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("A8",RED_KING);
                    level.addPiece("D8",RED_KNIGHT);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(1, 8) lands here. White has 6 pieces: king H1, tower H2, pawn C3 and
                // knights E3, A6 and E7. Red has 5: towers B7, D8 and E8, pawn D7 and king A8.
                if (no == 9) {
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("H2",WHITE_TOWER);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_KNIGHT);
                    level.addPiece("A6",WHITE_KNIGHT);
                    level.addPiece("B7",RED_TOWER);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",WHITE_KNIGHT);
                    level.addPiece("A8",RED_KING);
                    level.addPiece("D8",RED_TOWER);
                    level.addPiece("E8",RED_TOWER);
                }
                // getLevel(1, 9) lands here. Each side has 9 pieces. White has five pawns, king B2
                // and towers G3, D4 and D5. Red has knights G2, H4 and G7, towers E6 and A8, three
                // pawns and king E7.
                if (no == 10) {
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_KING);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("G3",WHITE_TOWER);
                    level.addPiece("D4",WHITE_TOWER);
                    level.addPiece("H4",RED_KNIGHT);
                    level.addPiece("D5",WHITE_TOWER);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("G7",RED_KNIGHT);
                    level.addPiece("A8",RED_TOWER);
                }
                // getLevel(1, 10) lands here. White has 6 pieces: bishops D2, C7 and D8, king H2,
                // pawn G3 and tower F4. Red has 7: bishops D1, A4 and F7, knight E2, tower G6,
                // king A7 and pawn G7.
                if (no == 11) {
                    level.addPiece("D1",RED_BISHOP);
                    level.addPiece("D2",WHITE_BISHOP);
                    level.addPiece("E2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_KING);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("A4",RED_BISHOP);
                    level.addPiece("F4",WHITE_TOWER);
                    level.addPiece("G6",RED_TOWER);
                    level.addPiece("A7",RED_KING);
                    level.addPiece("C7",WHITE_BISHOP);
                    level.addPiece("F7",RED_BISHOP);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("D8",WHITE_BISHOP);
                }
                // getLevel(1, 11) lands here. Each side has 7 pieces. White has three pawns, king
                // C2 and bishops G3, E6 and F6. Red has bishops E2, G2 and A8, pawns C6 and H6,
                // king B7 and tower E8.
                if (no == 12) {
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_KING);
                    level.addPiece("E2",RED_BISHOP);
                    level.addPiece("G2",RED_BISHOP);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("G3",WHITE_BISHOP);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("E6",WHITE_BISHOP);
                    level.addPiece("F6",WHITE_BISHOP);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("B7",RED_KING);
                    level.addPiece("A8",RED_BISHOP);
                    level.addPiece("E8",RED_TOWER);
                }
                // getLevel(1, 12) lands here. White has 3 pieces: king G1, tower E5 and knight E7.
                // Red has 4: knight C5, king A7 and towers A8 and F8.
                if (no == 13) {
                    level.addPiece("G1",WHITE_KING);
                    level.addPiece("C5",RED_KNIGHT);
                    level.addPiece("E5",WHITE_TOWER);
                    level.addPiece("A7",RED_KING);
                    level.addPiece("E7",WHITE_KNIGHT);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("F8",RED_TOWER);
                }
                // getLevel(1, 13) lands here. Each side has 7 pieces. White has knights C2, B3,
                // D5, C8 and D8, pawn G2 and king H2. Red has knights B1 and E4, towers D6, E6 and
                // G7, pawn G6 and king F8.
                if (no == 14) {
                    level.addPiece("B1",RED_KNIGHT);
                    level.addPiece("C2",WHITE_KNIGHT);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_KING);
                    level.addPiece("B3",WHITE_KNIGHT);
                    level.addPiece("E4",RED_KNIGHT);
                    level.addPiece("D5",WHITE_KNIGHT);
                    level.addPiece("D6",RED_TOWER);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("G7",RED_TOWER);
                    level.addPiece("C8",WHITE_KNIGHT);
                    level.addPiece("D8",WHITE_KNIGHT);
                    level.addPiece("F8",RED_KING);
                }
                // getLevel(1, 14) lands here. White has 7 pieces: knight B1, king H1, pawns E2 and
                // B3, and bishops H2, A5 and C6. Red has 10: bishops A1 and F5, knights C1, D1, H5
                // and G6, three pawns and king G7.
                if (no == 15) {
                    level.addPiece("A1",RED_BISHOP);
                    level.addPiece("B1",WHITE_KNIGHT);
                    level.addPiece("C1",RED_KNIGHT);
                    level.addPiece("D1",RED_KNIGHT);
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_BISHOP);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("A5",WHITE_BISHOP);
                    level.addPiece("F5",RED_BISHOP);
                    level.addPiece("H5",RED_KNIGHT);
                    level.addPiece("C6",WHITE_BISHOP);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_KNIGHT);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("G7",RED_KING);
                }
                // getLevel(1, 15) lands here. White has 5 pieces: pawns B2 and H2, king D2, tower
                // G3 and bishop D4. Red has 7: knights G2 and E8, pawns G6 and H6, towers A7 and
                // B8, and king A8.
                if (no == 16) {
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_KING);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("G3",WHITE_TOWER);
                    level.addPiece("D4",WHITE_BISHOP);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("A7",RED_TOWER);
                    level.addPiece("A8", RED_KING);
                    level.addPiece("B8",RED_TOWER);
                    level.addPiece("E8",RED_KNIGHT);
                }
                break;
            case 3:
                // getLevel(2, 0) lands here. White has 8 pieces: bishops D1, F2 and C6, king H1,
                // tower A2, and knights B3, A4 and G6. Red has 5: bishop D6, towers E6, C7 and D8,
                // and king G8.
                if (no == 1) {
                    level.addPiece("D1",WHITE_BISHOP);
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("A2",WHITE_TOWER);
                    level.addPiece("F2",WHITE_BISHOP);
                    level.addPiece("B3",WHITE_KNIGHT);
                    level.addPiece("A4",WHITE_KNIGHT);
                    level.addPiece("C6",WHITE_BISHOP);
                    level.addPiece("D6",RED_BISHOP);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("G6",WHITE_KNIGHT);
                    level.addPiece("C7",RED_TOWER);
                    level.addPiece("D8",RED_TOWER);
                    level.addPiece("G8",RED_KING);
                }
                // getLevel(2, 1) lands here. White has 11 pieces: king B1, seven knights, tower H2
                // and pawns A3 and G3. Red has 9: knights G2, A4, E5, G5 and H6, king D7, pawn E7,
                // bishop D8 and tower E8.
                if (no == 2) {
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("C1",WHITE_KNIGHT);
                    level.addPiece("F1",WHITE_KNIGHT);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("D2",WHITE_KNIGHT);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_TOWER);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("A4",RED_KNIGHT);
                    level.addPiece("E5",RED_KNIGHT);
                    level.addPiece("G5",RED_KNIGHT);
                    level.addPiece("H6",RED_KNIGHT);
                    level.addPiece("A7",WHITE_KNIGHT);
                    level.addPiece("D7",RED_KING);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("G7",WHITE_KNIGHT);
                    level.addPiece("A8",WHITE_KNIGHT);
                    level.addPiece("D8",RED_BISHOP);
                    level.addPiece("E8",RED_TOWER);
                }
                // getLevel(2, 2) lands here. White has 9 pieces: seven knights, king F1 and pawn
                // H2. Red has 8: bishops A1, D3 and G6, pawns C6 and B7, tower A7, knight A8 and
                // king G8.
                if (no == 3) {
                    level.addPiece("A1", RED_BISHOP);
                    level.addPiece("D1", WHITE_KNIGHT);
                    level.addPiece("F1", WHITE_KING);
                    level.addPiece("A2", WHITE_KNIGHT);
                    level.addPiece("E2", WHITE_KNIGHT);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("A3", WHITE_KNIGHT);
                    level.addPiece("D3", RED_BISHOP);
                    level.addPiece("H3", WHITE_KNIGHT);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("E6", WHITE_KNIGHT);
                    level.addPiece("G6", RED_BISHOP);
                    level.addPiece("A7", RED_TOWER);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("A8", RED_KNIGHT);
                    level.addPiece("C8", WHITE_KNIGHT);
                    level.addPiece("G8", RED_KING);
                }
                // getLevel(2, 3) lands here. Each side has 6 pieces. White has king A1, pawns F2
                // and E3, and towers G4, H4 and A5. Red has bishops E1 and H6, knight C6, pawn D6,
                // king F7 and tower F8.
                if (no == 4) {
                    level.addPiece("A1", WHITE_KING);
                    level.addPiece("E1", RED_BISHOP);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("G4",WHITE_TOWER);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("A5",WHITE_TOWER);
                    level.addPiece("C6",RED_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("H6",RED_BISHOP);
                    level.addPiece("F7",RED_KING);
                    level.addPiece("F8",RED_TOWER);
                }
                // getLevel(2, 4) lands here. White has 6 pieces: towers H1, D3 and F3, pawns F2
                // and H3, and king G2. Red has 7: towers A6 and C6, three pawns, king C7 and
                // bishop G8.
                if (no == 5) {
                    level.addPiece("H1",WHITE_TOWER);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_KING);
                    level.addPiece("D3",WHITE_TOWER);
                    level.addPiece("F3",WHITE_TOWER);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("A6",RED_TOWER);
                    level.addPiece("C6",RED_TOWER);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("C7",RED_KING);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("G8",RED_BISHOP);
                }
                // getLevel(2, 5) lands here. Each side has 7 pieces. White has towers C1 and E4,
                // king D1, knight F2 and three pawns on row 3. Red has knights F4 and C7, pawns A6
                // and B7, bishop G6, king G7 and tower F8.
                if (no == 6) {
                    level.addPiece("C1",WHITE_TOWER);
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("F2",WHITE_KNIGHT);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("E4",WHITE_TOWER);
                    level.addPiece("F4",RED_KNIGHT);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("G6",RED_BISHOP);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("C7",RED_KNIGHT);
                    level.addPiece("G7",RED_KING);
                    level.addPiece("F8",RED_TOWER);
                }
                // getLevel(2, 6) lands here. Each side has 7 pieces. White has king E2, two pawns,
                // towers B3, C4 and H4, and bishop A6. Red has pawn C6, bishops H6, E7 and H7,
                // king G7 and towers A8 and D8.
                if (no == 7) {
                    level.addPiece("E2",WHITE_KING);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("B3",WHITE_TOWER);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("C4",WHITE_TOWER);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("A6",WHITE_BISHOP);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("H6",RED_BISHOP);
                    level.addPiece("E7",RED_BISHOP);
                    level.addPiece("G7",RED_KING);
                    level.addPiece("H7",RED_BISHOP);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("D8",RED_TOWER);
                }
                // getLevel(2, 7) lands here. White has 7 pieces: towers C1 and A4, king D1,
                // knights G1 and G7, and pawns A2 and G2. Red has 9: knights H2 and F8, bishop E3,
                // four pawns, tower E6 and king E7.
                if (no == 8) {
                    level.addPiece("C1",WHITE_TOWER);
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",RED_KNIGHT);
                    level.addPiece("E3",RED_BISHOP);
                    level.addPiece("A4",WHITE_TOWER);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("G7",WHITE_KNIGHT);
                    level.addPiece("F8",RED_KNIGHT);
                }
                // getLevel(2, 8) lands here. White has 4 pieces: king C2, towers F2 and C3, and
                // knight F7. Red has 5: knights A4, D5 and H5, tower H7 and king A8.
                if (no == 9) {
                    level.addPiece("C2",WHITE_KING);
                    level.addPiece("F2",WHITE_TOWER);
                    level.addPiece("C3",WHITE_TOWER);
                    level.addPiece("A4",RED_KNIGHT);
                    level.addPiece("D5",RED_KNIGHT);
                    level.addPiece("H5",RED_KNIGHT);
                    level.addPiece("F7",WHITE_KNIGHT);
                    level.addPiece("H7",RED_TOWER);
                    level.addPiece("A8",RED_KING);
                }
                // getLevel(2, 9) lands here. White has 6 pieces: king E1, bishop F1, pawns D2, G2
                // and A3, and tower F3. Red has 8: knights A1, B1 and G6, four pawns and king H7.
                if (no == 10) {
                    level.addPiece("A1",RED_KNIGHT);
                    level.addPiece("B1",RED_KNIGHT);
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("F1",WHITE_BISHOP);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("G6",RED_KNIGHT);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("H7",RED_KING);
                }
                // getLevel(2, 10) lands here. White has 5 pieces: king H2, towers A3 and A4,
                // knight D3 and pawn H3. Red has 8: bishop B1, knights D1, A6, C7 and B8, pawns C6
                // and B7, and king D7.
                if (no == 11) {
                    level.addPiece("B1",RED_BISHOP);
                    level.addPiece("D1",RED_KNIGHT);
                    level.addPiece("H2",WHITE_KING);
                    level.addPiece("A3",WHITE_TOWER);
                    level.addPiece("D3",WHITE_KNIGHT);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("A4",WHITE_TOWER);
                    level.addPiece("A6",RED_KNIGHT);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("C7",RED_KNIGHT);
                    level.addPiece("D7",RED_KING);
                    level.addPiece("B8",RED_KNIGHT);
                }
                // getLevel(2, 11) lands here. White has 5 pieces: towers G1, A2 and A3, pawn D2
                // and king G2. Red has 7: towers B6, E6 and F8, pawns D7 and F7, knight C8 and
                // king D8.
                if (no == 12) {
                    level.addPiece("G1",WHITE_TOWER);
                    level.addPiece("A2",WHITE_TOWER);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_KING);
                    level.addPiece("A3",WHITE_TOWER);
                    level.addPiece("B6",RED_TOWER);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("C8",RED_KNIGHT);
                    level.addPiece("D8",RED_KING);
                    level.addPiece("F8",RED_TOWER);
                }
                // getLevel(2, 12) lands here. White has 6 pieces: bishops B1 and H2, king A2,
                // pawns C2 and D2, and knight F2. Red has 7: bishop A6, three pawns, towers H6 and
                // E7, and king D7.
                if (no == 13) {
                    level.addPiece("B1",WHITE_BISHOP);
                    level.addPiece("A2",WHITE_KING);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_KNIGHT);
                    level.addPiece("H2",WHITE_BISHOP);
                    level.addPiece("A6",RED_BISHOP);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("H6",RED_TOWER);
                    level.addPiece("D7",RED_KING);
                    level.addPiece("E7",RED_TOWER);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                }
                // getLevel(2, 13) lands here. White has only king H1 and tower C2. Red has 4:
                // knights A5 and E8, king D7 and tower G7.
                if (no == 14) {
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("C2",WHITE_TOWER);
                    level.addPiece("A5",RED_KNIGHT);
                    level.addPiece("D7",RED_KING);
                    level.addPiece("G7",RED_TOWER);
                    level.addPiece("E8",RED_KNIGHT);
                }
                // getLevel(2, 14) lands here. White has 7 pieces: knights B1, B5, F6 and E8, pawns
                // A2 and G2, and king D2. Red has 6: pawn B6, king B8 and towers E6, C8, F8 and
                // G8.
                if (no == 15) {
                    level.addPiece("B1",WHITE_KNIGHT);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_KING);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("B5",WHITE_KNIGHT);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("F6",WHITE_KNIGHT);
                    level.addPiece("B8",RED_KING);
                    level.addPiece("C8",RED_TOWER);
                    level.addPiece("E8",WHITE_KNIGHT);
                    level.addPiece("F8",RED_TOWER);
                    level.addPiece("G8",RED_TOWER);
                }
                // getLevel(2, 15) lands here. White has 5 pieces: king B1, tower A2, pawn G2 and
                // knights A3 and G4. Red has 9: six knights (F1, H1, E2, C5, H5, F7), pawns E6 and
                // G6, and king G8.
                if (no == 16) {
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("F1",RED_KNIGHT);
                    level.addPiece("H1",RED_KNIGHT);
                    level.addPiece("A2",WHITE_TOWER);
                    level.addPiece("E2",RED_KNIGHT);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_KNIGHT);
                    level.addPiece("G4",WHITE_KNIGHT);
                    level.addPiece("C5",RED_KNIGHT);
                    level.addPiece("H5",RED_KNIGHT);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("F7",RED_KNIGHT);
                    level.addPiece("G8",RED_KING);
                }
                break;

            case 4:
                // getLevel(3, 0) lands here. White has 11 pieces: bishop A1, knights C1, D2, H2
                // and H6, king D1, four pawns and tower E3. Red has 12: knights G2 and A6, eight
                // pawns, tower F6 and king H8.
                if (no == 1) {
                    level.addPiece("A1",WHITE_BISHOP);
                    level.addPiece("C1",WHITE_KNIGHT);
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_KNIGHT);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_KNIGHT);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_TOWER);
                    level.addPiece("A6",RED_KNIGHT);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",WHITE_KNIGHT);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("H8",RED_KING);
                }
                // getLevel(3, 1) lands here. White has 12 pieces: bishops C1, D1 and H2, king F1,
                // knights G1, E2, A3 and A4, and four pawns. The red side is placed below the last
                // white call: 12 pieces, namely eight pawns, towers D6 and H6, king E7 and knight
                // H7.
                if (no == 2) {
                    level.addPiece("C1",WHITE_BISHOP);
                    level.addPiece("D1",WHITE_BISHOP);
                    level.addPiece("F1",WHITE_KING);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_KNIGHT);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_BISHOP);
                    level.addPiece("A3",WHITE_KNIGHT);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("A4",WHITE_KNIGHT);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("D6",RED_TOWER);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",RED_TOWER);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("H7",RED_KNIGHT);
                }
                // getLevel(3, 2) lands here. White has 10 pieces: knights B1, B3, F3 and B4, four
                // pawns, king C2 and tower C3. Red has 9: knights G2, A4 and F7, four pawns, tower
                // F6 and king A7.
                if (no == 3) {
                    level.addPiece("B1",WHITE_KNIGHT);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_KING);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("B3",WHITE_KNIGHT);
                    level.addPiece("C3",WHITE_TOWER);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_KNIGHT);
                    level.addPiece("A4",RED_KNIGHT);
                    level.addPiece("B4",WHITE_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("A7",RED_KING);
                    level.addPiece("F7",RED_KNIGHT);
                    level.addPiece("G7",RED_PAWN);
                }
                // getLevel(3, 3) lands here. White has 7 pieces: towers D1, E2, F3 and A4, pawns
                // C2 and B3, and king F2. Red has 9: bishops D2 and H2, towers C6 and G6, four
                // pawns and king B8.
                if (no == 4) {
                    level.addPiece("D1",WHITE_TOWER);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",RED_BISHOP);
                    level.addPiece("E2",WHITE_TOWER);
                    level.addPiece("F2",WHITE_KING);
                    level.addPiece("H2",RED_BISHOP);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_TOWER);
                    level.addPiece("A4",WHITE_TOWER);
                    level.addPiece("C6",RED_TOWER);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("G6",RED_TOWER);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("B8",RED_KING);
                }
                // getLevel(3, 4) lands here. White has 6 pieces: towers A1 and E4, king H2, pawns
                // A3 and D3, and knight B6. Red has 7: knights C1 and D1, three pawns, tower F6
                // and king B8.
                if (no == 5)
                {
                    level.addPiece("A1",WHITE_TOWER);
                    level.addPiece("C1",RED_KNIGHT);
                    level.addPiece("D1",RED_KNIGHT);
                    level.addPiece("H2",WHITE_KING);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E4",WHITE_TOWER);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("B6",WHITE_KNIGHT);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("B8",RED_KING);
                }
                // getLevel(3, 5) lands here. White has 9 pieces: king G1, seven pawns on rows 2
                // and 3, and knight C7. Red has 7: bishop E4, knight C6, four pawns and king F8.
                if (no == 6)
                {
                    level.addPiece("G1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("E4",RED_BISHOP);
                    level.addPiece("C6",RED_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("C7",WHITE_KNIGHT);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("F8",RED_KING);
                }
                // getLevel(3, 6) lands here. Each side has 7 pieces. White has knights A1, A4 and
                // D8, king F1, pawns D2 and F2, and tower C4. Red has knights D1, F5 and G7, tower
                // G6, pawns E7 and H7, and king H8.
                if (no == 7)
                {
                    level.addPiece("A1",WHITE_KNIGHT);
                    level.addPiece("D1",RED_KNIGHT);
                    level.addPiece("F1",WHITE_KING);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("A4",WHITE_KNIGHT);
                    level.addPiece("C4",WHITE_TOWER);
                    level.addPiece("F5",RED_KNIGHT);
                    level.addPiece("G6",RED_TOWER);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("G7",RED_KNIGHT);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("D8",WHITE_KNIGHT);
                    level.addPiece("H8",RED_KING);
                }
                // getLevel(3, 7) lands here. White has 8 pieces: bishops A1, F2 and G7, king H1,
                // three pawns and tower H4. Red has 10: bishops F1, A4 and B5, five pawns, knight
                // A8 and king E8.
                if (no == 8)
                {
                    level.addPiece("A1",WHITE_BISHOP);
                    level.addPiece("F1",RED_BISHOP);
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_BISHOP);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A4",RED_BISHOP);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("B5",RED_BISHOP);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("G7",WHITE_BISHOP);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("A8",RED_KNIGHT);
                    level.addPiece("E8",RED_KING);
                }
                // getLevel(3, 8) lands here. White has 8 pieces: king E1, pawns E2 and H3, bishops
                // F2, A3 and G5, and towers B4 and C4. Red has 7: towers A6, F6, G8 and H8, pawns
                // E6 and B7, and king G7.
                if (no == 9)
                {
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_BISHOP);
                    level.addPiece("A3",WHITE_BISHOP);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("B4",WHITE_TOWER);
                    level.addPiece("C4",WHITE_TOWER);
                    level.addPiece("G5",WHITE_BISHOP);
                    level.addPiece("A6",RED_TOWER);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("G7",RED_KING);
                    level.addPiece("G8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(3, 9) lands here. Each side has 4 pieces. White has king E1, pawn G2,
                // knight G4 and tower A5. Red has towers D6 and C8, king B7 and pawn D7.
                if (no == 10)
                {
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("G4",WHITE_KNIGHT);
                    level.addPiece("A5",WHITE_TOWER);
                    level.addPiece("D6",RED_TOWER);
                    level.addPiece("B7",RED_KING);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("C8",RED_TOWER);
                }
                // getLevel(3, 10) lands here. White has 7 pieces: knights C1 and G2, king D1,
                // bishops F2 and B7, and pawns H2 and A3. Red has 8: bishops A1, H1 and B2, three
                // pawns, tower F6 and king E8.
                if (no == 11)
                {
                    level.addPiece("A1",RED_BISHOP);
                    level.addPiece("C1",WHITE_KNIGHT);
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("H1",RED_BISHOP);
                    level.addPiece("B2",RED_BISHOP);
                    level.addPiece("F2",WHITE_BISHOP);
                    level.addPiece("G2",WHITE_KNIGHT);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("B7",WHITE_BISHOP);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("E8",RED_KING);
                }
                // getLevel(3, 11) lands here. Each side has 6 pieces. White has towers E1 and H3,
                // king A2 and three pawns. Red has pawns D6 and F6, towers D7, F7 and G7, and king
                // D8.
                if (no == 12)
                {
                    level.addPiece("E1",WHITE_TOWER);
                    level.addPiece("A2",WHITE_KING);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("D7",RED_TOWER);
                    level.addPiece("F7",RED_TOWER);
                    level.addPiece("G7",RED_TOWER);
                    level.addPiece("D8",RED_KING);
                }

                // getLevel(3, 12) lands here. White has 8 pieces: knights G1, B5 and D8, king H1,
                // pawns H2 and B3, and bishops B8 and C8. Red has 9: knights E1, F1, B2 and D5,
                // bishops H4, G5 and E8, pawn H7 and king F8.
                if (no == 13) {
                    level.addPiece("E1", RED_KNIGHT);
                    level.addPiece("F1", RED_KNIGHT);
                    level.addPiece("G1", WHITE_KNIGHT);
                    level.addPiece("H1", WHITE_KING);
                    level.addPiece("B2", RED_KNIGHT);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("B3", WHITE_PAWN);
                    level.addPiece("H4", RED_BISHOP);
                    level.addPiece("B5", WHITE_KNIGHT);
                    level.addPiece("D5", RED_KNIGHT);
                    level.addPiece("G5", RED_BISHOP);
                    level.addPiece("H7", RED_PAWN);
                    level.addPiece("B8", WHITE_BISHOP);
                    level.addPiece("C8",WHITE_BISHOP);
                    level.addPiece("D8",WHITE_KNIGHT);
                    level.addPiece("E8",RED_BISHOP);
                    level.addPiece("F8",RED_KING);
                }

                // getLevel(3, 13) lands here. White has 3 pieces: bishop D1, king H2 and pawn H3.
                // Red has 5: bishop B5, pawns E6 and B7, king E7 and tower E8.
                if (no == 14) {
                    level.addPiece("D1", WHITE_BISHOP);
                    level.addPiece("H2", WHITE_KING);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("B5", RED_BISHOP);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("E7", RED_KING);
                    level.addPiece("E8", RED_TOWER);
                }

                // getLevel(3, 14) lands here. White has 3 pieces: towers B1 and G1 and king F2.
                // Red has 6: knights D4, C5, H5 and F8, tower E6 and king E7.
                if (no == 15) {
                    level.addPiece("B1", WHITE_TOWER);
                    level.addPiece("G1", WHITE_TOWER);
                    level.addPiece("F2", WHITE_KING);
                    level.addPiece("D4", RED_KNIGHT);
                    level.addPiece("C5", RED_KNIGHT);
                    level.addPiece("H5", RED_KNIGHT);
                    level.addPiece("E6", RED_TOWER);
                    level.addPiece("E7", RED_KING);
                    level.addPiece("F8", RED_KNIGHT);
                }

                // getLevel(3, 15) lands here. White has 4 pieces: king C1, bishop D2 and pawns E2
                // and E3. Red has 6: knights G3 and E5, pawns B6 and D6, tower B7 and king E7.
                if (no == 16) {
                    level.addPiece("C1", WHITE_KING);
                    level.addPiece("D2", WHITE_BISHOP);
                    level.addPiece("E2", WHITE_PAWN);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("G3", RED_KNIGHT);
                    level.addPiece("E5", RED_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("B7", RED_TOWER);
                    level.addPiece("E7", RED_KING);
                }
                break;

            case 5:
                // getLevel(4, 0) lands here. White has 7 pieces: tower G1, king A2, pawns F2 and
                // G2, knights H2 and G5, and bishop F7. Red has 4: towers H6 and F8, king B7 and
                // pawn E7.
                if (no == 1) {
                    level.addPiece("G1",WHITE_TOWER);
                    level.addPiece("A2",WHITE_KING);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_KNIGHT);
                    level.addPiece("G5",WHITE_KNIGHT);
                    level.addPiece("H6",RED_TOWER);
                    level.addPiece("B7",RED_KING);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("F7",WHITE_BISHOP);
                    level.addPiece("F8",RED_TOWER);
                }

                // getLevel(4, 1) lands here. Each side has 6 pieces. White has towers H1, G2 and
                // B5, king A2, knight D2 and pawn H3. Red has bishop F4, pawns D6 and F7, towers
                // E6 and D8, and king E8.
                if (no == 2) {
                    level.addPiece("H1",WHITE_TOWER);
                    level.addPiece("A2",WHITE_KING);
                    level.addPiece("D2",WHITE_KNIGHT);
                    level.addPiece("G2",WHITE_TOWER);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("F4",RED_BISHOP);
                    level.addPiece("B5",WHITE_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("D8",RED_TOWER);
                    level.addPiece("E8",RED_KING);
                }

                // getLevel(4, 2) lands here. White has 9 pieces: king B1, five pawns, towers F3
                // and E5, and knight H5. Red has 8: knights E2 and A8, three pawns, bishops B6 and
                // B7, and king D7.
                if (no == 3) {
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("E2",RED_KNIGHT);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_TOWER);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("E5",WHITE_TOWER);
                    level.addPiece("H5",WHITE_KNIGHT);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("B6",RED_BISHOP);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("B7",RED_BISHOP);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("D7",RED_KING);
                    level.addPiece("A8",RED_KNIGHT);
                }

                // getLevel(4, 3) lands here. Each side has 4 pieces. White has knight D1, king B2
                // and towers F2 and H2. Red has knights F3 and F8, king C7 and tower C8.
                if (no == 4) {
                    level.addPiece("D1",WHITE_KNIGHT);
                    level.addPiece("B2",WHITE_KING);
                    level.addPiece("F2",WHITE_TOWER);
                    level.addPiece("H2",WHITE_TOWER);
                    level.addPiece("F3",RED_KNIGHT);
                    level.addPiece("C7",RED_KING);
                    level.addPiece("C8",RED_TOWER);
                    level.addPiece("F8",RED_KNIGHT);
                }

                // getLevel(4, 4) lands here. White has 6 pieces: king D1, towers C2, D2 and D4,
                // and bishops B6 and E6. Red has 5: towers B7, E7, A8 and F8, and king E8.
                if (no == 5) {
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("C2",WHITE_TOWER);
                    level.addPiece("D2",WHITE_TOWER);
                    level.addPiece("D4",WHITE_TOWER);
                    level.addPiece("B6",WHITE_BISHOP);
                    level.addPiece("E6",WHITE_BISHOP);
                    level.addPiece("B7",RED_TOWER);
                    level.addPiece("E7",RED_TOWER);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("E8",RED_KING);
                    level.addPiece("F8",RED_TOWER);
                }

                // getLevel(4, 5) lands here. White has 9 pieces: bishops A1, D2, H7 and G8, tower
                // F1, king A2, pawns B2 and C3, and knight B3. Red has 7: knights F2 and H8,
                // towers D6, E6 and C7, pawn B7 and king E7.
                if (no == 6) {
                    level.addPiece("A1",WHITE_BISHOP);
                    level.addPiece("F1",WHITE_TOWER);
                    level.addPiece("A2",WHITE_KING);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_BISHOP);
                    level.addPiece("F2",RED_KNIGHT);
                    level.addPiece("B3",WHITE_KNIGHT);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("D6",RED_TOWER);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("C7",RED_TOWER);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("H7",WHITE_BISHOP);
                    level.addPiece("G8",WHITE_BISHOP);
                    level.addPiece("H8",RED_KNIGHT);
                }

                // getLevel(4, 6) lands here. Each side has 5 pieces. White has towers A2 and G2,
                // pawns D2 and D3, and king H2. Red has knights B1 and G5, pawn A6, king E7 and
                // tower B8.
                if (no == 7) {
                    level.addPiece("B1",RED_KNIGHT);
                    level.addPiece("A2",WHITE_TOWER);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_TOWER);
                    level.addPiece("H2",WHITE_KING);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("G5",RED_KNIGHT);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("B8",RED_TOWER);
                }
                // getLevel(4, 7) lands here. White has 7 pieces: king B1, five pawns and tower D3.
                // Red has ten pawns across rows 6 and 7 plus king C8, 11 pieces with nothing else.
                if (no == 8) {
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("D3",WHITE_TOWER);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("C6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("C8",RED_KING);
                }
                // getLevel(4, 8) lands here. White has 7 pieces: towers A1, G1, A3 and D3, king
                // B1, pawn C2 and bishop H4. Red has 8: knight B6, towers C6, H6, E7 and H8, pawns
                // D6 and C7, and king E8.
                if (no == 9) {
                    level.addPiece("A1",WHITE_TOWER);
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("G1",WHITE_TOWER);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_TOWER);
                    level.addPiece("D3",WHITE_TOWER);
                    level.addPiece("H4",WHITE_BISHOP);
                    level.addPiece("B6",RED_KNIGHT);
                    level.addPiece("C6",RED_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("H6",RED_TOWER);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("E7",RED_TOWER);
                    level.addPiece("E8",RED_KING);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(4, 9) lands here. White has 8 pieces: four pawns, king C2, tower C5 and
                // bishops B6 and D7. Red has 6: pawns A6 and F7, towers F6, D8 and H8, and king
                // H7.
                if (no == 10) {
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_KING);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("C5",WHITE_TOWER);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("B6",WHITE_BISHOP);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("D7",WHITE_BISHOP);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("H7",RED_KING);
                    level.addPiece("D8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(4, 10) lands here. White has 8 pieces: towers A2, F4 and H4, four pawns
                // and king D2. Red has 9: four pawns, towers C6, G6 and E7, bishop E6 and king B7.
                if (no == 11) {
                    level.addPiece("A2",WHITE_TOWER);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_KING);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("F4",WHITE_TOWER);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("C6",RED_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_BISHOP);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("G6",RED_TOWER);
                    level.addPiece("B7",RED_KING);
                    level.addPiece("E7",RED_TOWER);
                    level.addPiece("G7",RED_PAWN);

                }
                // getLevel(4, 11) lands here. White has 3 pieces stacked on column D: king D1,
                // tower D2 and pawn D3. Red has 5: tower B6, pawns D6 and H7, knight F6 and king
                // G8.
                if (no == 12) {
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("D2",WHITE_TOWER);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("B6",RED_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("F6",RED_KNIGHT);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("G8",RED_KING);
                }
                // getLevel(4, 12) lands here. White has 4 pieces: king C1, pawns A2 and C2, and
                // knight H7. Red has 5: knight F3, pawns D6 and C7, king A7 and tower F7.
                if (no == 13) {
                    level.addPiece("C1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("F3",RED_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("A7",RED_KING);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("F7",RED_TOWER);
                    level.addPiece("H7",WHITE_KNIGHT);
                }
                // getLevel(4, 13) lands here. White has 3 pieces: king E2, tower A4 and knight A6.
                // Red has 5: knights C2, H3 and H4, tower C7 and king G7.
                if (no == 14) {
                    level.addPiece("C2",RED_KNIGHT);
                    level.addPiece("E2",WHITE_KING);
                    level.addPiece("H3",RED_KNIGHT);
                    level.addPiece("A4",WHITE_TOWER);
                    level.addPiece("H4",RED_KNIGHT);
                    level.addPiece("A6",WHITE_KNIGHT);
                    level.addPiece("C7",RED_TOWER);
                    level.addPiece("G7",RED_KING);
                }
                // getLevel(4, 14) lands here. White has 6 pieces: king G1, pawns D2 and H3, towers
                // A4 and G4, and knight E7. Red has 7: pawns E6 and G7, towers F6, C7, B8 and H8,
                // and king B7.
                if (no == 15) {
                    level.addPiece("G1",WHITE_KING);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("A4",WHITE_TOWER);
                    level.addPiece("G4",WHITE_TOWER);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("B7",RED_KING);
                    level.addPiece("C7",RED_TOWER);
                    level.addPiece("E7",WHITE_KNIGHT);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("B8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(4, 15) lands here. White has 3 pieces: king F1 and pawns G2 and H2. Red
                // has 5: knights A2, C3 and F7, pawn E6 and king E8.
                if (no == 16) {
                    level.addPiece("F1",WHITE_KING);
                    level.addPiece("A2",RED_KNIGHT);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("C3",RED_KNIGHT);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F7",RED_KNIGHT);
                    level.addPiece("E8",RED_KING);
                }
                break;
            case 6:
                // getLevel(5, 0) lands here. White has 9 pieces: king C1, towers D1 and D2, five
                // pawns and knight A8. Red has 6: towers A6 and H8, three pawns and king F8.
                if (no == 1) {
                    level.addPiece("C1",WHITE_KING);
                    level.addPiece("D1",WHITE_TOWER);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("D2",WHITE_TOWER);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("A6",RED_TOWER);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("A8",WHITE_KNIGHT);
                    level.addPiece("F8",RED_KING);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(5, 1) lands here. White has 13 pieces: king A1, towers E1, G3 and H5,
                // eight pawns and bishop B5. Red has 11: knights H1, E3, D5 and G8, five pawns,
                // tower C6 and king F8.
                if (no == 2) {
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("E1",WHITE_TOWER);
                    level.addPiece("H1",RED_KNIGHT);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E3",RED_KNIGHT);
                    level.addPiece("G3",WHITE_TOWER);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("B5",WHITE_BISHOP);
                    level.addPiece("D5",RED_KNIGHT);
                    level.addPiece("H5",WHITE_TOWER);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("C6",RED_TOWER);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("F8",RED_KING);
                    level.addPiece("G8",RED_KNIGHT);
                }
                // getLevel(5, 2) lands here. White has 8 pieces: bishops D1 and D5, king C2, four
                // pawns and tower H2. Red has 5: pawns F6 and G7, towers D7 and E7, and king F8.
                if (no == 3) {
                    level.addPiece("D1",WHITE_BISHOP);
                    level.addPiece("C2",WHITE_KING);
                    level.addPiece("E2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_TOWER);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("D5",WHITE_BISHOP);
                    level.addPiece("F6",RED_PAWN);
                    level.addPiece("D7",RED_TOWER);
                    level.addPiece("E7",RED_TOWER);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("F8",RED_KING);
                }
                // getLevel(5, 3) lands here. White has 8 pieces: towers A1 and A3, king B1, four
                // pawns and bishop C2. Red has 6: knight E6, towers F6 and H6, pawns D7 and G7,
                // and king G8.
                if (no == 4) {
                    level.addPiece("A1",WHITE_TOWER);
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_BISHOP);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_TOWER);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E6",RED_KNIGHT);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("H6",RED_TOWER);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("G8",RED_KING);
                }
                // getLevel(5, 4) lands here. White has 11 pieces: king D1, knight G1, bishop A2
                // and eight pawns on rows 2 and 3. Red has 8: knights G2, D6 and F6, four pawns
                // and king H8.
                if (no == 5) {
                    level.addPiece("D1",WHITE_KING);
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("A2",WHITE_BISHOP);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("G2",RED_KNIGHT);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("D6",RED_KNIGHT);
                    level.addPiece("F6",RED_KNIGHT);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("D7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("H8",RED_KING);
                }
                // getLevel(5, 5) lands here. Each side has a king and two towers, 3 pieces apiece:
                // white D2, F2 and C5, red G6, E7 and A8.
                if (no == 6) {
                    level.addPiece("D2",WHITE_TOWER);
                    level.addPiece("F2",WHITE_KING);
                    level.addPiece("C5",WHITE_TOWER);
                    level.addPiece("G6",RED_TOWER);
                    level.addPiece("E7",RED_KING);
                    level.addPiece("A8",RED_TOWER);
                }
                // getLevel(5, 6) lands here. Each side has 5 pieces. White has king E1, pawn D2,
                // towers F4 and H4, and knight A6. Red has bishop D3, pawn D6, towers A8 and B8,
                // and king G8.
                if (no == 7) {
                    level.addPiece("E1",WHITE_KING);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("D3",RED_BISHOP);
                    level.addPiece("F4",WHITE_TOWER);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("A6",WHITE_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("A8",RED_TOWER);
                    level.addPiece("B8",RED_TOWER);
                    level.addPiece("G8",RED_KING);
                }
                // getLevel(5, 7) lands here. White has 6 pieces: towers A1, G1, F3 and H4, king F1
                // and pawn D2. Red has 8: bishops H2, A5 and H6, tower D6, knights F6 and B8, pawn
                // E7 and king D8.
                if (no == 8) {
                    level.addPiece("A1",WHITE_TOWER);
                    level.addPiece("F1",WHITE_KING);
                    level.addPiece("G1",WHITE_TOWER);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("H2",RED_BISHOP);
                    level.addPiece("F3",WHITE_TOWER);
                    level.addPiece("H4",WHITE_TOWER);
                    level.addPiece("A5",RED_BISHOP);
                    level.addPiece("D6",RED_TOWER);
                    level.addPiece("F6",RED_KNIGHT);
                    level.addPiece("H6",RED_BISHOP);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("B8",RED_KNIGHT);
                    level.addPiece("D8",RED_KING);

                }
                // getLevel(5, 8) lands here. White has 9 pieces: tower A1, king F1 and seven
                // pawns. Red has 8: knights B5 and A8, bishop H5, four pawns and king G7.
                if (no == 9) {
                    level.addPiece("A1",WHITE_TOWER);
                    level.addPiece("F1",WHITE_KING);
                    level.addPiece("A2",WHITE_PAWN);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("D3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_PAWN);
                    level.addPiece("F3",WHITE_PAWN);
                    level.addPiece("B5",RED_KNIGHT);
                    level.addPiece("H5",RED_BISHOP);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("C7",RED_PAWN);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("G7",RED_KING);
                    level.addPiece("A8",RED_KNIGHT);
                }
                // getLevel(5, 9) lands here. White has 5 pieces: king H1 and towers B2, H2, E4 and
                // C5. Red has 7: knights E1, D3, F4 and D5, towers A7 and D7, and king F7.
                if (no == 10) {
                    level.addPiece("E1",RED_KNIGHT);
                    level.addPiece("H1",WHITE_KING);
                    level.addPiece("B2",WHITE_TOWER);
                    level.addPiece("H2",WHITE_TOWER);
                    level.addPiece("D3",RED_KNIGHT);
                    level.addPiece("E4",WHITE_TOWER);
                    level.addPiece("F4",RED_KNIGHT);
                    level.addPiece("C5",WHITE_TOWER);
                    level.addPiece("D5",RED_KNIGHT);
                    level.addPiece("A7",RED_TOWER);
                    level.addPiece("D7",RED_TOWER);
                    level.addPiece("F7",RED_KING);

                }
                // getLevel(5, 10) lands here. White has 9 pieces: knights D1, G2, G5 and A8, pawns
                // B2 and C2, tower E2, king F2 and bishop F8. Red has 8: bishop C1, pawns A6 and
                // A7, towers B7, C7, G8 and H8, and king D8.
                if (no == 11) {
                    level.addPiece("C1",RED_BISHOP);
                    level.addPiece("D1",WHITE_KNIGHT);
                    level.addPiece("B2",WHITE_PAWN);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("E2",WHITE_TOWER);
                    level.addPiece("F2",WHITE_KING);
                    level.addPiece("G2",WHITE_KNIGHT);
                    level.addPiece("G5",WHITE_KNIGHT);
                    level.addPiece("A6",RED_PAWN);
                    level.addPiece("A7",RED_PAWN);
                    level.addPiece("B7",RED_TOWER);
                    level.addPiece("C7",RED_TOWER);
                    level.addPiece("A8",WHITE_KNIGHT);
                    level.addPiece("D8",RED_KING);
                    level.addPiece("F8",WHITE_BISHOP);
                    level.addPiece("G8",RED_TOWER);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(5, 11) lands here. White has 7 pieces: knights E1, E3 and A7, bishop
                // F1, pawns D2 and B3, and king F2. Red has 9: knights B1, D7 and H7, four pawns,
                // king E8 and tower H8.
                if (no == 12) {
                    level.addPiece("B1",RED_KNIGHT);
                    level.addPiece("E1",WHITE_KNIGHT);
                    level.addPiece("F1",WHITE_BISHOP);
                    level.addPiece("D2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_KING);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("E3",WHITE_KNIGHT);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_PAWN);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("A7",WHITE_KNIGHT);
                    level.addPiece("D7",RED_KNIGHT);
                    level.addPiece("F7",RED_PAWN);
                    level.addPiece("H7",RED_KNIGHT);
                    level.addPiece("E8",RED_KING);
                    level.addPiece("H8",RED_TOWER);
                }
                // getLevel(5, 12) lands here. White has 7 pieces: king B2, five pawns and tower
                // D4. Red has 8: knight H1, four pawns, tower E6, king A7 and bishop F7.
                if (no == 13) {
                    level.addPiece("H1",RED_KNIGHT);
                    level.addPiece("B2",WHITE_KING);
                    level.addPiece("H2",WHITE_PAWN);
                    level.addPiece("A3",WHITE_PAWN);
                    level.addPiece("B3",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("H3",WHITE_PAWN);
                    level.addPiece("D4",WHITE_TOWER);
                    level.addPiece("B6",RED_PAWN);
                    level.addPiece("D6",RED_PAWN);
                    level.addPiece("E6",RED_TOWER);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("A7",RED_KING);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("F7",RED_BISHOP);
                }
                // getLevel(5, 13) lands here. White has 5 pieces: knight G1, king E2, pawns G2 and
                // G3, and tower C3. Red has 7: knight B3, bishops B4 and D4, tower F6, pawns H6
                // and G7, and king H7.
                if (no == 14) {
                    level.addPiece("G1",WHITE_KNIGHT);
                    level.addPiece("E2",WHITE_KING);
                    level.addPiece("G2",WHITE_PAWN);
                    level.addPiece("B3",RED_KNIGHT);
                    level.addPiece("C3",WHITE_TOWER);
                    level.addPiece("G3",WHITE_PAWN);
                    level.addPiece("B4",RED_BISHOP);
                    level.addPiece("D4",RED_BISHOP);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("H6",RED_PAWN);
                    level.addPiece("G7",RED_PAWN);
                    level.addPiece("H7",RED_KING);
                }
                // getLevel(5, 14) lands here. White has 4 pieces: king A1, pawns C2 and F2, and
                // knight F6. Red has 5: pawns G6 and B7, towers H7 and G8, and king D8.
                if (no == 15) {
                    level.addPiece("A1",WHITE_KING);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("F2",WHITE_PAWN);
                    level.addPiece("F6",WHITE_KNIGHT);
                    level.addPiece("G6",RED_PAWN);
                    level.addPiece("B7",RED_PAWN);
                    level.addPiece("H7",RED_TOWER);
                    level.addPiece("D8",RED_KING);
                    level.addPiece("G8",RED_TOWER);
                }
                // getLevel(5, 15) lands here. White has 3 pieces: king B1 and pawns C2 and C3. Red
                // has 5: bishop F1, tower F6, pawns E7 and H7, and king C8.
                if (no == 16) {
                    level.addPiece("B1",WHITE_KING);
                    level.addPiece("F1",RED_BISHOP);
                    level.addPiece("C2",WHITE_PAWN);
                    level.addPiece("C3",WHITE_PAWN);
                    level.addPiece("F6",RED_TOWER);
                    level.addPiece("E7",RED_PAWN);
                    level.addPiece("H7",RED_PAWN);
                    level.addPiece("C8",RED_KING);
                }
                break;
            case 7:
                // getLevel(6, 0) lands here. White has 6 pieces: knight E1, towers A2, A4 and B4,
                // king G2 and pawn F3. Red has 5: pawn C7, towers E7 and D8, knight A8 and king
                // C8.
                if (no == 1) {
                    level.addPiece("E1", WHITE_KNIGHT);
                    level.addPiece("A2", WHITE_TOWER);
                    level.addPiece("G2", WHITE_KING);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("A4", WHITE_TOWER);
                    level.addPiece("B4", WHITE_TOWER);
                    level.addPiece("C7", RED_PAWN);
                    level.addPiece("E7", RED_TOWER);
                    level.addPiece("A8", RED_KNIGHT);
                    level.addPiece("C8", RED_KING);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(6, 1) lands here. White has 12 pieces: towers D1, F4 and H4, king E2
                // and eight pawns. Red has 10: bishops A1 and G1, knights B3, H6 and A7, four
                // pawns and king C7.
                if (no == 2) {
                    level.addPiece("A1", RED_BISHOP);
                    level.addPiece("D1", WHITE_TOWER);
                    level.addPiece("G1", RED_BISHOP);
                    level.addPiece("E2", WHITE_KING);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("B3", RED_KNIGHT);
                    level.addPiece("C3", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_PAWN);
                    level.addPiece("F4", WHITE_TOWER);
                    level.addPiece("H4", WHITE_TOWER);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("H6", RED_KNIGHT);
                    level.addPiece("A7", RED_KNIGHT);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("C7", RED_KING);
                    level.addPiece("F7", RED_PAWN);
                }
                // getLevel(6, 2) lands here. White has 6 pieces: towers C1 and A3, knights B2 and
                // E4, king E2 and bishop D3. Red has 5: knights B3 and A7, towers H6 and G8, and
                // king F7.
                if (no == 3) {
                    level.addPiece("C1", WHITE_TOWER);
                    level.addPiece("B2", WHITE_KNIGHT);
                    level.addPiece("E2", WHITE_KING);
                    level.addPiece("A3", WHITE_TOWER);
                    level.addPiece("B3", RED_KNIGHT);
                    level.addPiece("D3", WHITE_BISHOP);
                    level.addPiece("E4", WHITE_KNIGHT);
                    level.addPiece("H6", RED_TOWER);
                    level.addPiece("A7", RED_KNIGHT);
                    level.addPiece("F7", RED_KING);
                    level.addPiece("G8", RED_TOWER);
                }
                // getLevel(6, 3) lands here. Each side has 11 pieces. White has king D1, knights
                // F1 and F4, five pawns and towers H2, G3 and A5. Red has five bishops, four
                // pawns, king B8 and tower F8.
                if (no == 4) {
                    level.addPiece("D1", WHITE_KING);
                    level.addPiece("F1", WHITE_KNIGHT);
                    level.addPiece("F2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_TOWER);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("C3", WHITE_PAWN);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_TOWER);
                    level.addPiece("C4", RED_BISHOP);
                    level.addPiece("F4", WHITE_KNIGHT);
                    level.addPiece("A5", WHITE_TOWER);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("D6", RED_BISHOP);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("H6", RED_BISHOP);
                    level.addPiece("B7", RED_BISHOP);
                    level.addPiece("E7", RED_BISHOP);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("H7", RED_PAWN);
                    level.addPiece("B8", RED_KING);
                    level.addPiece("F8", RED_TOWER);
                }
                // getLevel(6, 4) lands here. White has 5 pieces: towers F1, A2 and C2, king G2 and
                // pawn A3. Red has 6: bishops G5, F6 and G8, pawn B7, tower E7 and king H8.
                if (no == 5) {
                    level.addPiece("F1", WHITE_TOWER);
                    level.addPiece("A2", WHITE_TOWER);
                    level.addPiece("C2", WHITE_TOWER);
                    level.addPiece("G2", WHITE_KING);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("G5", RED_BISHOP);
                    level.addPiece("F6", RED_BISHOP);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("E7", RED_TOWER);
                    level.addPiece("G8", RED_BISHOP);
                    level.addPiece("H8", RED_KING);
                }
                // getLevel(6, 5) lands here. Each side has 13 pieces. White has bishops B1, F3, A5
                // and A7, seven pawns, king B2 and tower G2. Red has six bishops, six pawns and
                // king F8.
                if (no == 6) {
                    level.addPiece("B1", WHITE_BISHOP);
                    level.addPiece("D1", RED_BISHOP);
                    level.addPiece("E1", RED_BISHOP);
                    level.addPiece("F1", RED_BISHOP);
                    level.addPiece("A2", WHITE_PAWN);
                    level.addPiece("B2", WHITE_KING);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("E2", WHITE_PAWN);
                    level.addPiece("G2", WHITE_TOWER);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_BISHOP);
                    level.addPiece("G3", WHITE_PAWN);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("A5", WHITE_BISHOP);
                    level.addPiece("D6", RED_BISHOP);
                    level.addPiece("E6", RED_BISHOP);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("A7", WHITE_BISHOP);
                    level.addPiece("D7", RED_PAWN);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("G7", RED_PAWN);
                    level.addPiece("H7", RED_BISHOP);
                    level.addPiece("F8", RED_KING);
                }
                // getLevel(6, 6) lands here. Each side has 5 pieces. White has king A2, pawns B2
                // and F2, and towers F3 and D5. Red has bishop D2, knight G2, king B7, pawn F7 and
                // tower G8.
                if (no == 7) {
                    level.addPiece("A2", WHITE_KING);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("D2", RED_BISHOP);
                    level.addPiece("F2", WHITE_PAWN);
                    level.addPiece("G2", RED_KNIGHT);
                    level.addPiece("F3", WHITE_TOWER);
                    level.addPiece("D5", WHITE_TOWER);
                    level.addPiece("B7", RED_KING);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("G8", RED_TOWER);
                }
                // getLevel(6, 7) lands here. Each side has 6 pieces. White has towers B2, G3 and
                // G4, king D2, pawn D3 and knight B7. Red has towers A6, H6 and H7, pawn A7,
                // bishop D7 and king H8.
                if (no == 8) {
                    level.addPiece("B2", WHITE_TOWER);
                    level.addPiece("D2", WHITE_KING);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_TOWER);
                    level.addPiece("G4", WHITE_TOWER);
                    level.addPiece("A6", RED_TOWER);
                    level.addPiece("H6", RED_TOWER);
                    level.addPiece("A7", RED_PAWN);
                    level.addPiece("B7", WHITE_KNIGHT);
                    level.addPiece("D7", RED_BISHOP);
                    level.addPiece("H7", RED_TOWER);
                    level.addPiece("H8", RED_KING);
                }
                // getLevel(6, 8) lands here. White has 6 pieces: knights F1 and D8, king H1, tower
                // G2, pawn D3 and bishop G8. Red has 7: knight C2, bishops H3 and H6, pawns G6 and
                // C7, king A7 and tower E8.
                if (no == 9) {
                    level.addPiece("F1", WHITE_KNIGHT);
                    level.addPiece("H1", WHITE_KING);
                    level.addPiece("C2", RED_KNIGHT);
                    level.addPiece("G2", WHITE_TOWER);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("H3", RED_BISHOP);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("H6", RED_BISHOP);
                    level.addPiece("A7", RED_KING);
                    level.addPiece("C7", RED_PAWN);
                    level.addPiece("D8", WHITE_KNIGHT);
                    level.addPiece("E8", RED_TOWER);
                    level.addPiece("G8", WHITE_BISHOP);
                }
                // getLevel(6, 9) lands here. White has 5 pieces: pawns D2 and G2, knight F2, king
                // H2 and tower C3. Red has 7: bishops B1 and G8, knight G5, three pawns and king
                // F8.
                if (no == 10) {
                    level.addPiece("B1", RED_BISHOP);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("F2", WHITE_KNIGHT);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_KING);
                    level.addPiece("C3", WHITE_TOWER);
                    level.addPiece("G5", RED_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("A7", RED_PAWN);
                    level.addPiece("F8", RED_KING);
                    level.addPiece("G8", RED_BISHOP);
                }
                // getLevel(6, 10) lands here. White has 8 pieces: king H1, towers F2 and F5, four
                // pawns and knight F3. Red has 11: knights F1, A2, B2, C7 and B8, five pawns and
                // king D8.
                if (no == 11) {
                    level.addPiece("F1", RED_KNIGHT);
                    level.addPiece("H1", WHITE_KING);
                    level.addPiece("A2", RED_KNIGHT);
                    level.addPiece("B2", RED_KNIGHT);
                    level.addPiece("F2", WHITE_TOWER);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("B3", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_KNIGHT);
                    level.addPiece("F5", WHITE_TOWER);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("A7", RED_PAWN);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("C7", RED_KNIGHT);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("B8", RED_KNIGHT);
                    level.addPiece("D8", RED_KING);
                }
                // getLevel(6, 11) lands here. White has 5 pieces: towers B1 and F4, king H2, and
                // knights B3 and G6. Red has 7: knights B4, H5 and A7, bishops D5 and C8, king D7
                // and tower E8.
                if (no == 12) {
                    level.addPiece("B1", WHITE_TOWER);
                    level.addPiece("H2", WHITE_KING);
                    level.addPiece("B3", WHITE_KNIGHT);
                    level.addPiece("B4", RED_KNIGHT);
                    level.addPiece("F4", WHITE_TOWER);
                    level.addPiece("D5", RED_BISHOP);
                    level.addPiece("H5", RED_KNIGHT);
                    level.addPiece("G6", WHITE_KNIGHT);
                    level.addPiece("A7", RED_KNIGHT);
                    level.addPiece("D7", RED_KING);
                    level.addPiece("C8", RED_BISHOP);
                    level.addPiece("E8", RED_TOWER);
                }
                // getLevel(6, 12) lands here. White has 4 pieces: king B1, pawns F2 and H3, and
                // tower G3. Red has 5: knights H1 and C4, pawn F6, tower A8 and king E8.
                if (no == 13) {
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("H1", RED_KNIGHT);
                    level.addPiece("F2", WHITE_PAWN);
                    level.addPiece("G3", WHITE_TOWER);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("C4", RED_KNIGHT);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("A8", RED_TOWER);
                    level.addPiece("E8", RED_KING);
                }
                // getLevel(6, 13) lands here. White has 4 pieces: king D1, bishop B2, tower E2 and
                // pawn F3. Red has 6: pawns C6 and F7, towers C7 and A8, knight D7 and king H7.
                if (no == 14) {
                    level.addPiece("D1", WHITE_KING);
                    level.addPiece("B2", WHITE_BISHOP);
                    level.addPiece("E2", WHITE_TOWER);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("C7", RED_TOWER);
                    level.addPiece("D7", RED_KNIGHT);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("H7", RED_KING);
                    level.addPiece("A8", RED_TOWER);
                }
                // getLevel(6, 14) lands here. White has 5 pieces: king G2, towers G3, B4 and F5,
                // and pawn H3. Red has 8: bishops E2 and H5, towers E6, A7 and D8, pawns C7 and
                // D7, and king H7.
                if (no == 15) {
                    level.addPiece("E2", RED_BISHOP);
                    level.addPiece("G2", WHITE_KING);
                    level.addPiece("G3", WHITE_TOWER);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("B4", WHITE_TOWER);
                    level.addPiece("F5", WHITE_TOWER);
                    level.addPiece("H5", RED_BISHOP);
                    level.addPiece("E6", RED_TOWER);
                    level.addPiece("A7", RED_TOWER);
                    level.addPiece("C7", RED_PAWN);
                    level.addPiece("D7", RED_PAWN);
                    level.addPiece("H7", RED_KING);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(6, 15) lands here. White has 3 pieces: king A1, bishop B2 and pawn D3.
                // Red has 5: pawns A6 and D7, king B8, and towers F8 and G8.
                if (no == 16) {
                    level.addPiece("A1", WHITE_KING);
                    level.addPiece("B2", WHITE_BISHOP);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("D7", RED_PAWN);
                    level.addPiece("B8", RED_KING);
                    level.addPiece("F8", RED_TOWER);
                    level.addPiece("G8", RED_TOWER);
                }
                break;
            case 8:
                // getLevel(7, 0) lands here. White has 8 pieces: towers A1 and F2, pawns B2 and
                // H2, king E2, and knights G2, H4 and C7. Red has 9: knights H1, H3, E4 and G7,
                // four pawns on row 6 and king H8.
                if (no == 1) {
                    level.addPiece("A1", WHITE_TOWER);
                    level.addPiece("H1", RED_KNIGHT);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("E2", WHITE_KING);
                    level.addPiece("F2", WHITE_TOWER);
                    level.addPiece("G2", WHITE_KNIGHT);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("H3", RED_KNIGHT);
                    level.addPiece("E4", RED_KNIGHT);
                    level.addPiece("H4", WHITE_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("C7", WHITE_KNIGHT);
                    level.addPiece("G7", RED_KNIGHT);
                    level.addPiece("H8", RED_KING);
                }
                // getLevel(7, 1) lands here. White has 13 pieces: bishops A1, H1, C6 and A8,
                // towers D1 and G5, six pawns and king D2. Red has 9: four pawns, towers F6, H6,
                // F7 and C8, and king F8.
                if (no == 2) {
                    level.addPiece("A1", WHITE_BISHOP);
                    level.addPiece("D1", WHITE_TOWER);
                    level.addPiece("H1", WHITE_BISHOP);
                    level.addPiece("A2", WHITE_PAWN);
                    level.addPiece("C2", WHITE_PAWN);
                    level.addPiece("D2", WHITE_KING);
                    level.addPiece("B3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_PAWN);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("G5", WHITE_TOWER);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("C6", WHITE_BISHOP);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("F6", RED_TOWER);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("H6", RED_TOWER);
                    level.addPiece("F7", RED_TOWER);
                    level.addPiece("A8", WHITE_BISHOP);
                    level.addPiece("C8", RED_TOWER);
                    level.addPiece("F8", RED_KING);
                }
                // getLevel(7, 2) lands here. White has 9 pieces: king B1, knights D1, D2, H5 and
                // B6, bishop G1 and three pawns. Red has 8: five pawns, towers D6 and D8, and king
                // E7.
                if (no == 3) {
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("D1", WHITE_KNIGHT);
                    level.addPiece("G1", WHITE_BISHOP);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("D2", WHITE_KNIGHT);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("H5", WHITE_KNIGHT);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("B6", WHITE_KNIGHT);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("D6", RED_TOWER);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("E7", RED_KING);
                    level.addPiece("H7", RED_PAWN);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(7, 3) lands here. White has 8 pieces: king E1, five pawns, knight D2
                // and tower G4. Red has 10: knight C5, eight pawns across rows 6 and 7, and king
                // F8.
                if (no == 4) {
                    level.addPiece("E1", WHITE_KING);
                    level.addPiece("A2", WHITE_PAWN);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("D2", WHITE_KNIGHT);
                    level.addPiece("E2", WHITE_PAWN);
                    level.addPiece("F2", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("G4", WHITE_TOWER);
                    level.addPiece("C5", RED_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("A7", RED_PAWN);
                    level.addPiece("C7", RED_PAWN);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("F8", RED_KING);
                }
                // getLevel(7, 4) lands here. White has 5 pieces: king B1, pawns A3 and C3, and
                // towers E3 and G4. Red has 6: bishop G2, pawns A6, G6 and B7, king A7 and tower
                // C8.
                if (no == 5) {
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("G2", RED_BISHOP);
                    level.addPiece("A3", WHITE_PAWN);
                    level.addPiece("C3", WHITE_PAWN);
                    level.addPiece("E3", WHITE_TOWER);
                    level.addPiece("G4", WHITE_TOWER);
                    level.addPiece("A6", RED_PAWN);
                    level.addPiece("G6", RED_PAWN);
                    level.addPiece("A7", RED_KING);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("C8", RED_TOWER);
                }
                // getLevel(7, 5) lands here. White has king B2 plus seven knights (A1, E1, D2, G2,
                // F3, E4, H5), 8 pieces with no pawns. Red has 6: towers A6, F6 and H6, bishops D7
                // and E8, and king D8.
                if (no == 6) {
                    level.addPiece("A1", WHITE_KNIGHT);
                    level.addPiece("E1", WHITE_KNIGHT);
                    level.addPiece("B2", WHITE_KING);
                    level.addPiece("D2", WHITE_KNIGHT);
                    level.addPiece("G2", WHITE_KNIGHT);
                    level.addPiece("F3", WHITE_KNIGHT);
                    level.addPiece("E4", WHITE_KNIGHT);
                    level.addPiece("H5", WHITE_KNIGHT);
                    level.addPiece("A6", RED_TOWER);
                    level.addPiece("F6", RED_TOWER);
                    level.addPiece("H6", RED_TOWER);
                    level.addPiece("D7", RED_BISHOP);
                    level.addPiece("D8", RED_KING);
                    level.addPiece("E8", RED_BISHOP);
                }
                // getLevel(7, 6) lands here. White has 6 pieces: king G1, towers G2, A4, F4 and
                // B5, and bishop D3. Red has 8: bishops B2 and F7, knights H4, H5, H6 and D7,
                // tower D6 and king E7.
                if (no == 7) {
                    level.addPiece("G1", WHITE_KING);
                    level.addPiece("B2", RED_BISHOP);
                    level.addPiece("G2", WHITE_TOWER);
                    level.addPiece("D3", WHITE_BISHOP);
                    level.addPiece("A4", WHITE_TOWER);
                    level.addPiece("F4", WHITE_TOWER);
                    level.addPiece("H4", RED_KNIGHT);
                    level.addPiece("B5", WHITE_TOWER);
                    level.addPiece("H5", RED_KNIGHT);
                    level.addPiece("D6", RED_TOWER);
                    level.addPiece("H6", RED_KNIGHT);
                    level.addPiece("D7", RED_KNIGHT);
                    level.addPiece("E7", RED_KING);
                    level.addPiece("F7", RED_BISHOP);
                }
                // getLevel(7, 7) lands here. White has 5 pieces: king A1, tower F1, pawns A2 and
                // G2, and knight H8. Red has 7: knights H1 and E8, four pawns and king D8.
                if (no == 8) {
                    level.addPiece("A1", WHITE_KING);
                    level.addPiece("F1", WHITE_TOWER);
                    level.addPiece("H1", RED_KNIGHT);
                    level.addPiece("A2", WHITE_PAWN);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("C7", RED_PAWN);
                    level.addPiece("G7", RED_PAWN);
                    level.addPiece("D8", RED_KING);
                    level.addPiece("E8", RED_KNIGHT);
                    level.addPiece("H8", WHITE_KNIGHT);
                }
                // getLevel(7, 8) lands here. White has 5 pieces: king B1, knights C1, H4 and C7,
                // and pawn E3. Red has 4: pawn B6, towers A7 and D8, and king H7.
                if (no == 9) {
                    level.addPiece("B1", WHITE_KING);
                    level.addPiece("C1", WHITE_KNIGHT);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("H4", WHITE_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("A7", RED_TOWER);
                    level.addPiece("C7", WHITE_KNIGHT);
                    level.addPiece("H7", RED_KING);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(7, 9) lands here. Each side has 7 pieces. White has king A2, towers C2,
                // D2, A4 and H5, and pawns H2 and H3. Red has knight A5, towers B6, E6, B8 and E8,
                // pawn H6 and king G8.
                if (no == 10) {
                    level.addPiece("A2", WHITE_KING);
                    level.addPiece("C2", WHITE_TOWER);
                    level.addPiece("D2", WHITE_TOWER);
                    level.addPiece("H2", WHITE_PAWN);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("A4", WHITE_TOWER);
                    level.addPiece("A5", RED_KNIGHT);
                    level.addPiece("H5", WHITE_TOWER);
                    level.addPiece("B6", RED_TOWER);
                    level.addPiece("E6", RED_TOWER);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("B8", RED_TOWER);
                    level.addPiece("E8", RED_TOWER);
                    level.addPiece("G8", RED_KING);
                }
                // getLevel(7, 10) lands here. White has 3 pieces: king E1 and towers G2 and E4.
                // Red has 4: bishop H1, towers H7 and D8, and king A8.
                if (no == 11) {
                    level.addPiece("E1", WHITE_KING);
                    level.addPiece("H1", RED_BISHOP);
                    level.addPiece("G2", WHITE_TOWER);
                    level.addPiece("E4", WHITE_TOWER);
                    level.addPiece("H7", RED_TOWER);
                    level.addPiece("A8", RED_KING);
                    level.addPiece("D8", RED_TOWER);
                }
                // getLevel(7, 11) lands here. Each side has 4 pieces. White has knights B1, E6 and
                // C8 and king C2. Red has knight G6, towers D8 and F8, and king G8.
                if (no == 12) {
                    level.addPiece("B1", WHITE_KNIGHT);
                    level.addPiece("C2", WHITE_KING);
                    level.addPiece("E6", WHITE_KNIGHT);
                    level.addPiece("G6", RED_KNIGHT);
                    level.addPiece("C8", WHITE_KNIGHT);
                    level.addPiece("D8", RED_TOWER);
                    level.addPiece("F8", RED_TOWER);
                    level.addPiece("G8", RED_KING);
                }
                // getLevel(7, 12) lands here. White has 4 pieces: tower E1, king F2 and pawns G2
                // and F3. Red has 7: bishops A4, E7 and H7, pawns C6, H6 and F7, and king A7.
                if (no == 13) {
                    level.addPiece("E1", WHITE_TOWER);
                    level.addPiece("F2", WHITE_KING);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("A4", RED_BISHOP);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("H6", RED_PAWN);
                    level.addPiece("A7", RED_KING);
                    level.addPiece("E7", RED_BISHOP);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("H7", RED_BISHOP);
                }
                // getLevel(7, 13) lands here. White has 10 pieces: king A1, knights E1, H2 and G3,
                // and six pawns. Red has 12: seven pawns, bishops G6 and G8, knight A7, king B8
                // and tower E8.
                if (no == 14) {
                    level.addPiece("A1", WHITE_KING);
                    level.addPiece("E1", WHITE_KNIGHT);
                    level.addPiece("A2", WHITE_PAWN);
                    level.addPiece("B2", WHITE_PAWN);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("H2", WHITE_KNIGHT);
                    level.addPiece("C3", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("F3", WHITE_PAWN);
                    level.addPiece("G3", WHITE_KNIGHT);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("G6", RED_BISHOP);
                    level.addPiece("A7", RED_KNIGHT);
                    level.addPiece("B7", RED_PAWN);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("F7", RED_PAWN);
                    level.addPiece("H7", RED_PAWN);
                    level.addPiece("B8", RED_KING);
                    level.addPiece("E8", RED_TOWER);
                    level.addPiece("G8", RED_BISHOP);
                }
                // getLevel(7, 14) lands here. White has 4 pieces: king E1, pawns D2 and D3, and
                // tower H3. Red has 7: knights F5, H5, A6 and F6, pawns E7 and G7, and king F8.
                if (no == 15) {
                    level.addPiece("E1", WHITE_KING);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("D3", WHITE_PAWN);
                    level.addPiece("H3", WHITE_TOWER);
                    level.addPiece("F5", RED_KNIGHT);
                    level.addPiece("H5", RED_KNIGHT);
                    level.addPiece("A6", RED_KNIGHT);
                    level.addPiece("F6", RED_KNIGHT);
                    level.addPiece("E7", RED_PAWN);
                    level.addPiece("G7", RED_PAWN);
                    level.addPiece("F8", RED_KING);
                }
                // getLevel(7, 15) lands here; it is the last layout reachable, since world index 7
                // is the highest case. White has 7 pieces: king H1, towers C2 and A3, and four
                // pawns. Red has 13: knights E5, H6 and E7, eight pawns, tower E8 and king F8.
                if (no == 16) {
                    level.addPiece("H1", WHITE_KING);
                    level.addPiece("C2", WHITE_TOWER);
                    level.addPiece("D2", WHITE_PAWN);
                    level.addPiece("G2", WHITE_PAWN);
                    level.addPiece("A3", WHITE_TOWER);
                    level.addPiece("E3", WHITE_PAWN);
                    level.addPiece("H3", WHITE_PAWN);
                    level.addPiece("E5", RED_KNIGHT);
                    level.addPiece("B6", RED_PAWN);
                    level.addPiece("C6", RED_PAWN);
                    level.addPiece("D6", RED_PAWN);
                    level.addPiece("E6", RED_PAWN);
                    level.addPiece("F6", RED_PAWN);
                    level.addPiece("H6", RED_KNIGHT);
                    level.addPiece("A7", RED_PAWN);
                    level.addPiece("D7", RED_PAWN);
                    level.addPiece("E7", RED_KNIGHT);
                    level.addPiece("H7", RED_PAWN);
                    level.addPiece("E8", RED_TOWER);
                    level.addPiece("F8", RED_KING);
                }
                break;
            // A world index below 0 or at 8 and above ends up here after the increment. No piece
            // is placed, so the Level holds only what makeBoardNoPiece set up.
            default:
                break;
        }

        // The same Level object is returned whether or not a layout matched. A caller therefore
        // cannot tell an unknown index from a real level by checking for null; it has to check the
        // indexes against TOTAL_WORLDS and LEVELS_PER_WORLD itself.
        return level;
    }
}
