/*
 * Decides whether a tower may move along one row or column of the board's Piece grid with no piece
 * in between. It can also copy itself to new coordinates, keeping owner, id and probability.
 */
package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

public class Tower extends Piece{
    public Tower(int owner,int id,int x,int y){
        init(owner,id,GameRepo.Tower,AIRepo.TowerValue,x,y);
        setProbability(100.0);
    }
    @Override
    public boolean validMove(int x,int y,Board board){
        Piece[][] theBoard=board.getTheBoard();
        int myX=this.getX();
        int myY=this.getY();
        if(x==myX&&y==myY)return false;
        if(myX-x==0||myY-y==0){
            if(myX-x==0){
                int s=1;
                if(myY>y)s=-1;
                for(int i=myY+s;i!=y;i+=s)
                    if(!theBoard[x][i].isEmpty())return false;
                
            }
            if(myY-y==0){
                int s=1;
                if(myX>x)s=-1;
                for(int i=myX+s;i!=x;i+=s)
                    if(!theBoard[i][y].isEmpty())return false;
            }
        }
        else return false;
        
        // The path loops leave out the target square, so it may hold an enemy. It is refused only
        // when this owner holds it under a different id.
        return (theBoard[x][y].getOwner()!=this.getOwner()||theBoard[x][y].getPieceID()==this.getPieceID());
    }
    @Override
    public Piece clonePiece(int x,int y){
        Tower tower =new Tower(this.getOwner(), this.getPieceID(), x, y);
        tower.setProbability(this.getProbability());
        return tower;
    }
}
