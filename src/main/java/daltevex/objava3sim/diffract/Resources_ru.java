/*
 * Supplies Russian strings for the diffraction simulation as a ListResourceBundle: formula-markup
 * labels for input fields, obstacle names, axis tick labels, and the column header pieces that
 * Table.showResult reads under the keys param, paramSub, paramDim and paramDimIndex followed by a
 * column number.
 */
package daltevex.objava3sim.diffract;

import java.util.ListResourceBundle;

public class Resources_ru extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * begin1 and begin open three nested braces around a black-colored group, italic or plain, and
     * end closes all three. Most entries append end themselves; m1= and m2= stop after the equals
     * sign so a value can follow, and the "end" key then supplies the closing braces.
     */
    static final String begin1 = "\\italic"+"{  {\\"+"color"+"{black}"+"{";
    static final String begin = "\\plain"+"{  {\\"+"color"+"{black}"+"{";
    static final String end = "}}}";

    /**
     * The paramWeb entries repeat the param headers, with λ written as an HTML entity.
     */
    static final Object[][] contents = {
        {"R=", begin1+"R \\: =\\:" +end},
        {"d=", begin1+"\\: d \\: =\\:" +end},
        {"la=", begin +"\\lambda \\: =\\:"+end},
        {"mm",begin+"мм"+end},
        {"nm",begin+"нм"+end},
        {"Object","\\color"+"{black}"+"{\\plain"+"{  {"+"Препятствие"+end},
        {"Ball","Шарик"},
        {"Circular hole","Круглое отверстие"},
        {"Slit","Щель"},
        {"Needle","Игла"},
        {"m1=",begin+"\\italic"+"{m\\:=\\:\\frac {R^{\\plain{2}}} { \\plain{\\lambda} L } }"+"\\: = \\:"},
        {"m2=",begin+"\\italic"+"{m\\:=\\:\\frac { { d }^{\\plain{2}} } { \\plain{4\\,\\lambda\\,} L } }"+ "\\: = \\: " },
        {"L=", begin1+"L "+"\\plain{\\:=\\:10\\:"+"м}" +end},
        {"end",end},
        {"0mm","0 мм"},
        {"5mm","5\\:"+"мм"},
        {"-5mm","-5\\:"+"мм"},
        {"10mm","10 мм"},
        {"-10mm","-10 мм"},
        {"L","\\italic"+"{L}"},
        {"param0","id"},
        {"param1","L"},
        {"param2","Препятствие"},
        {"param3","R"},
        {"param4","λ"},
        {"param5","m"},
        {"paramWeb0","id"},
        {"paramWeb1","L"},
        {"paramWeb2","Препятствие"},
        {"paramWeb3","R"},
        {"paramWeb4","&lambda;"},
        {"paramWeb5","m"},
        {"paramSub0",""},
        {"paramSub1",""},
        {"paramSub2",""},
        {"paramSub3",""},
        {"paramSub4",""},
        {"paramSub5",""},
        {"paramDim0",""},
        {"paramDim1","м"},
        {"paramDim2",""},
        {"paramDim3","мм"},
        {"paramDim4","нм"},
        {"paramDim5",""},
        {"paramDimIndex0",""},
        {"paramDimIndex1",""},
        {"paramDimIndex2",""},
        {"paramDimIndex3",""},
        {"paramDimIndex4",""},
        {"paramDimIndex5",""}
    };
}
