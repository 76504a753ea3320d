/*
 * Applet container for Host that keeps a copy of the saved result table and serves cells, column
 * names and units by index. Host's copy menu calls setCount, setItalic and setValueNum before
 * setP, and setP depends on that order because it copies only valueNum rows of count entries each.
 */
package daltevex.objava3sim.diffract;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

public class HostApplet extends SimApplet{

/**
 * Up to 20 columns of 1000 rows; setP fills row i from Host's column i.
 */
String param[][] = new String [20][1000]; 
boolean isItalic[] = new boolean[100];
int count    = 0;
int valueNum;

public  HostPanel createHost(){ return new Host( this ); }
         public void init(){ super.init();}
///////////////////////////// SET PARAMETERS  /////////////////////////////
public  void setP(String P[][]){

for (int i=0; i<valueNum; i++) 
  for (int k=0; k<count; k++) 
       param[i][k] = P[i][k];
}
public  void  setCount( int c ) { count = c; }
//////////////////////////    SET valueNum   ////////////////////////////
public void setValueNum(int valueNum){this.valueNum=valueNum;}

////////////////////    Return Parameters 
public  String getParameterPt ( int l, int i ){ return param[l][i]; }
/////////////////// names of parameters  /////////////////////////////////
public String  getParameterLeadName(int i){return Data.res.getString("paramWeb"+i);}
public String  getParameterIndexName(int i){return Data.res.getString("paramSub"+i);}
public String  getParameterLeadDimName(int i){return Data.res.getString("paramDim"+i);}
public String  getParameterIndexDimName(int i){return Data.res.getString("paramDimIndex"+i);}
//////////////////////////    Set and Return { isItalic[] } ///////////////////////////////////
public void setItalic(boolean  P[]){ isItalic=P; }
public boolean isItalic(int i){ return isItalic[i]; }
//////////////////////    Return count and ValueNum   //////////////////////////////
public int getCount(){return count;}
public int getValueNum(){return valueNum;}
//////////////////   Round   ////////////////////////////
public  double  round(double num, int digits){
		
// Scales, rounds and scales back: round(1.2345, 1) computes 12.345, rounds to 12 and returns 1.2.
num=Math.round(num*Math.pow(10, digits))/Math.pow(10, digits);
return num;
}
//////////////////////////      Script      //////////////////////////////////
public void callScript(){}
////////////////////////////////////////////////////////////////////
public void setMode (int m){
((Host)getHost ()).changeMode(Host.correctMode(m));
}
}
