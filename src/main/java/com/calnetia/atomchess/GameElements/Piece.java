package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.GameRepo;

/**
 * Base class for board squares. Probability is a percentage from 0 to 100 held as a double. Parts
 * of one split piece share a pieceID.
 */
public abstract class Piece {
    
    private int owner;
    private int pieceID;
    private int code;
    private int value;
    private int x;
    private int y;
    private double probability;

    public void init(int owner,int id,int code,int value,int x,int y) {
        // owner: 100=Player1;200=Player2
        // id: a unique id which ties the qbit (!)
        // code: the chess character which identifies the item kind
        this.pieceID = id;
        this.owner = owner; this.code = code; this.value = value;
        this.x = x; this.y = y;
    }
    
    public int getCode() { return code; }
    public int getValue() { return value; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getOwner() { return owner; }
    public double getProbability() { return probability; } // the probability is used to spread pieces across the board
    /**
     * The value is truncated, not rounded: 49.9 gives 49. qMeasurement compares against this.
     */
    public int getIntProbability() { return (int) probability; } // the probability is used to spread pieces across the board
    public int getPieceID() { return pieceID; }

    public double get01ProbabilityDouble() {
           // The percentage is scaled to 0..1, e.g. 50 gives 0.5.
           return probability / 100D;
       }

    public String getPositionString() {
        String s = "";
        // Column 0..7 maps to A..H and row y to y+1, e.g. (4,0) gives "E1". A column outside 0..7
        // yields just the digit.
        switch (x) {
            case 0: s="A"; break;
            case 1: s="B"; break;
            case 2: s="C"; break;
            case 3: s="D"; break;
            case 4: s="E"; break;
            case 5: s="F"; break;
            case 6: s="G"; break;
            case 7: s="H"; break;
        }
        return s+(y+1);
    }

    public void setProbability(double p) { probability = p; }

    public abstract Piece clonePiece(int x, int y);

    public void move(int x, int y) {
        // Only this object's coordinates change; the board array is not touched.
        this.x = x; this.y = y;
    }

    public boolean isEmpty() {
        return (code==GameRepo.NoPiece);
    }

    // does the piece can move to this position?
    // remember, each piece has some very specific moves.
    public abstract boolean validMove(int x,int y,Board board);

}
