/*
 * Decides whether a queen may move to a square by running a diagonal path test and a straight-line
 * path test over the board's Piece grid, and accepts the move if either passes. It can also copy
 * itself to new coordinates or turn into a pawn, keeping owner, id and probability.
 */
package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

public class Queen extends Piece{
    
    public Queen(int owner, int id,int x,int y){
        init(owner,id,GameRepo.Queen,AIRepo.QueenValue,x,y);
        setProbability(100.0);
       
    }
    @Override
    public boolean validMove(int x,int y,Board board){
        Piece[][] theBoard=board.getTheBoard();
        boolean validMoveBishop=true;
        boolean validMoveTower=true;
        int myX=this.getX();
        int myY=this.getY();
        
        if(x==myX&&y==myY)return false;
        // A target held by the same owner is refused unless it carries this piece's own id. An
        // enemy on the target is allowed, because both path loops stop before the target square.
        if(theBoard[x][y].getOwner()==this.getOwner()&&theBoard[x][y].getPieceID()!=this.getPieceID())return false;
        
            if(Math.abs(myX-x)==Math.abs(myY-y)){
                int si=1,sj=1;
                if(myX>x)si=-1;
                if(myY>y)sj=-1;
                int i=myX+si;
                int j=myY+sj;
                // Only the squares strictly between start and target are checked: from (2,2) to
                // (5,5) it tests (3,3) and (4,4). An index outside the grid ends the walk as
                // invalid.
                while(i!=x){
                    try{
                        if(!theBoard[i][j].isEmpty())validMoveBishop=false;
                    }catch(Exception  e){
                        validMoveBishop=false;
                        break;
                    }
                    i+=si;
                    j+=sj;
                }
            }
            else validMoveBishop=false;
        
            if(myX-x==0||myY-y==0){
                if(myX-x==0){
                    int s=1;
                    if(myY>y)s=-1;
                    for(int i=myY+s;i!=y;i+=s)
                        if(!theBoard[x][i].isEmpty())validMoveTower=false;

                }
                if(myY-y==0){
                    int s=1;
                    if(myX>x)s=-1;
                    for(int i=myX+s;i!=x;i+=s)
                        if(!theBoard[i][y].isEmpty())validMoveTower=false;
                }
            }
            else validMoveTower=false;
    
        
        // At most one test can pass. A move that is both diagonal and straight would have zero
        // length, and that case was already rejected above.
        return validMoveBishop|validMoveTower ;
    }
    @Override
    public Piece clonePiece(int x,int y){
        Queen queen=new Queen(this.getOwner(), this.getPieceID(), x, y);
        queen.setProbability(this.getProbability());
        return queen;
    }
    public Pawn pawnFromQueen(){
        Pawn p= new Pawn(this.getOwner(), this.getPieceID(), this.getX(), this.getY());
        p.setProbability(getProbability());
        return p;
    }
}
