/*
 * Draws the player's ships and the opponent's ships onto an Android Canvas from per-ship float
 * rows. For each of the nine ship slots whose column 8 equals 1, the code points the ship from its
 * start point (columns 0, 1) toward its target (columns 2, 3). It then picks a drawable and its
 * bounds from flag columns in a fixed priority order, sets transparency from the technology
 * tables, and draws the ship rotated about its current position (columns 6, 7). Both drawing
 * methods of the inner thread class read the enclosing view's arrays and size fields directly, so
 * those must be filled before any frame is drawn.
 */
package org.belnolix.grzegorzaeSTG2Full;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Starting value of alpha, out of the Drawable range 0 to 255, used for ships shown partly
     * transparent when the technology rules below call for it.
     */
    private static final int SHIP_ALPHA_UPGRADE = 200;
    /**
     * Full opacity, used whenever the technology conditions for transparency do not hold.
     */
    private static final int SHIP_ALPHA_DEFAULT = 255;

    // polowy szerokosci (z) i wysokosci (h) rysunkow statkow
    private static int h5,h6,h7,h8;
    /**
     * These are static, so every PlanetView instance shares them. Each one used in the bounds
     * below must be set before drawing, because at the default 0 a drawable gets an empty
     * rectangle and nothing appears.
     */
    private static int z5,z6,z7,z8,z9,z10,z11,z14,z15;

    private float kat = 0;
    /**
     * Gate for the player's ships: drawStatek draws nothing while this is false, whereas opponent
     * ships are drawn regardless.
     */
    private boolean wysylanieStatku = true;
    /**
     * One row per ship slot. The drawers read rows 0 to 8 and columns up to 29, so each array
     * needs at least nine rows of thirty floats. Column 8 equal to 1 marks a slot to draw, columns
     * 0 to 3 give the start and target points, and 6 to 7 give the current centre. Columns 10 to
     * 17 and 23 to 25 are the flags that choose the drawing, and 29 holds a type code used when no
     * flag is set.
     */
    private float[][] statki,statkiCOMP;
    /**
     * Alpha for semi-transparent ships; it starts at SHIP_ALPHA_UPGRADE, 200 of 255, about 78
     * percent opaque.
     */
    private int alpha=SHIP_ALPHA_UPGRADE;
    /**
     * Drawings indexed by type. The highest index read is 16, so each array needs at least
     * seventeen entries. One BitmapDrawable object serves every ship of its type, which is why
     * bounds and alpha are set again before each draw.
     */
    private BitmapDrawable[] rysunekStatkow,rysunekStatkowCOMP;
    /**
     * Technology levels for the player and the opponent; indexes 9 and 10 are read, and because
     * the entries are Integer objects a null entry throws a NullPointerException when unboxed for
     * the comparison.
     */
    private Integer[] technologiaCalkowita,technologiaCalkowitaCOMP;



    /**
     * Inner, non-static thread class, so its drawing methods reach the enclosing view's arrays and
     * fields directly rather than through parameters.
     */
    class PlanetThread extends Thread {

        /**
         * Draws every active opponent ship; unlike drawStatek it ignores wysylanieStatku, and its
         * transparency also depends on the player's technology 10.
         */
        private void drawStatekCOMP(Canvas c){
            for (int id = 0; id < 9; id++) {
                // Only slots whose column 8 is exactly 1 are drawn; any other value, such as 0,
                // skips the slot.
                if(statkiCOMP[id][8]==1) {
                    // Saves the canvas matrix so that restore at the end of this ship undoes the
                    // rotation; without the pair, each rotation would stack onto the next ship's.
                    c.save();
                    float deltaX = statkiCOMP[id][2] - statkiCOMP[id][0];
                    float deltaY = statkiCOMP[id][3] - statkiCOMP[id][1];
                    // Heading in degrees from start toward target. For start (0,0) and target
                    // (0,10), atan2(10,0) is π/2, giving 90, and because Canvas y grows downward
                    // this turns the drawing clockwise to face down the screen. If start equals
                    // target, atan2(0,0) is 0 and the ship is drawn unrotated.
                    Float obrotStatku = Double.valueOf(Math.toDegrees(Math.atan2(deltaY, deltaX))).floatValue();
                    // This initial pick is always replaced, because the chain below ends in an
                    // else that assigns a drawing in every case.
                    BitmapDrawable statekBitmap = rysunekStatkowCOMP[8];


                    // wybor rysunku statku i jego rozmiaru wedlug typu
                    if(statkiCOMP[id][17]>0){
                        // Flags are tested in a fixed priority: column 17 wins over every other
                        // flag. Each combined test, such as 15 with 25, must come before the
                        // single test on the same column, or the single test would capture the
                        // ship first.
                        statekBitmap = rysunekStatkowCOMP[7];
                        // Bounds are centred on the current position in columns 6 and 7 using
                        // half-widths and half-heights, so drawing 7 spans 2·z14 by 2·h7 units.
                        // The float coordinates are cast to int, which truncates, so 12.7 becomes
                        // 12.
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z14, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z14, (int) statkiCOMP[id][7] + h7);
                    }

                    else if(statkiCOMP[id][15]>0 && statkiCOMP[id][25]>0){
                        // Flag 15 together with flag 25 selects drawing 16 instead of drawing 5,
                        // the one used for flag 15 alone.
                        statekBitmap = rysunekStatkowCOMP[16];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z15, (int) statkiCOMP[id][7] - h8, (int) statkiCOMP[id][6] + z14, (int) statkiCOMP[id][7] + h8);
                    }

                    else if(statkiCOMP[id][15]>0){
                        statekBitmap = rysunekStatkowCOMP[5];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z15, (int) statkiCOMP[id][7] - h6, (int) statkiCOMP[id][6] + z14, (int) statkiCOMP[id][7] + h6);
                    }

                    else if(statkiCOMP[id][16]>0){
                        statekBitmap = rysunekStatkowCOMP[6];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z11, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z11, (int) statkiCOMP[id][7] + h7);
                    }
                    else if(statkiCOMP[id][11]>0) {
                        statekBitmap = rysunekStatkowCOMP[1];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h6, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h6);
                    }

                    else if(statkiCOMP[id][14]>0 && statkiCOMP[id][24]>0){
                        statekBitmap = rysunekStatkowCOMP[15];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z8, (int) statkiCOMP[id][7] - h6, (int) statkiCOMP[id][6] + z8, (int) statkiCOMP[id][7] + h6);
                    }

                    else if(statkiCOMP[id][14]>0){
                        statekBitmap = rysunekStatkowCOMP[4];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z8, (int) statkiCOMP[id][7] - h6, (int) statkiCOMP[id][6] + z7, (int) statkiCOMP[id][7] + h6);
                    }

                    else if(statkiCOMP[id][13]>0 && statkiCOMP[id][23]>0){
                        statekBitmap = rysunekStatkowCOMP[14];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z9, (int) statkiCOMP[id][7] - h5, (int) statkiCOMP[id][6] + z9, (int) statkiCOMP[id][7] + h5);
                    }

                    else if(statkiCOMP[id][13]>0){
                        statekBitmap = rysunekStatkowCOMP[3];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z9, (int) statkiCOMP[id][7] - h5, (int) statkiCOMP[id][6] + z9, (int) statkiCOMP[id][7] + h5);
                    }

                    else if(statkiCOMP[id][12]>0){
                        statekBitmap = rysunekStatkowCOMP[2];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z6, (int) statkiCOMP[id][7] - h6, (int) statkiCOMP[id][6] + z6, (int) statkiCOMP[id][7] + h6);
                    }

                    else if(statkiCOMP[id][10]>0){
                        // Column 10 is the last flag checked; a ship with none of flags 10 to 17
                        // set falls through to the type code in column 29.
                        statekBitmap = rysunekStatkowCOMP[0];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h5, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h5);
                    }

                    else if(statkiCOMP[id][29]==1){
                        // The type code tests compare floats with whole numbers, so column 29 must
                        // hold exactly 1.0, 2.0 and so on; a fractional value matches none of them
                        // and reaches the final else.
                        statekBitmap = rysunekStatkowCOMP[10];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h7);
                    }

                    else if(statkiCOMP[id][29]==2){
                        statekBitmap = rysunekStatkowCOMP[11];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z5, (int) statkiCOMP[id][7] - h5, (int) statkiCOMP[id][6] + z5, (int) statkiCOMP[id][7] + h5);
                    }


                    else if(statkiCOMP[id][29]==4){
                        statekBitmap = rysunekStatkowCOMP[8];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z5, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z5, (int) statkiCOMP[id][7] + h7);
                    }

                    else if(statkiCOMP[id][29]==5){
                        statekBitmap = rysunekStatkowCOMP[9];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h7);
                    }


                    else if(statkiCOMP[id][29]==7){
                        statekBitmap = rysunekStatkowCOMP[12];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h7);
                    }


                    else if(statkiCOMP[id][29]==3){
                        // Type code 3 and any code not listed, for instance 0 or 6, both end with
                        // drawing 13 at the same size.
                        statekBitmap = rysunekStatkowCOMP[13];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h7);
                    }

                    else{
                        statekBitmap = rysunekStatkowCOMP[13];
                        statekBitmap.setBounds((int) statkiCOMP[id][6] - z10, (int) statkiCOMP[id][7] - h7, (int) statkiCOMP[id][6] + z10, (int) statkiCOMP[id][7] + h7);
                    }



                    // przezroczystosc statku zalezy od technologii 9 przeciwnika i naszej technologii 10
                    if(technologiaCalkowitaCOMP[9]>0 && technologiaCalkowita[10]==0) {
                        // If the opponent has technology 9 and the player lacks technology 10,
                        // alpha 0 makes the ship invisible although it is still positioned and
                        // drawn. If the player has technology 10, the ship shows at the partial
                        // alpha. Without opponent technology 9 it is fully opaque.
                        statekBitmap.setAlpha(0);
                    }
                    else if(technologiaCalkowitaCOMP[9]>0 && technologiaCalkowita[10]>0){
                        statekBitmap.setAlpha(alpha);
                    }

                    else {
                        statekBitmap.setAlpha(SHIP_ALPHA_DEFAULT);
                    }


                    // Rotates about the ship's current centre, the same point the bounds are
                    // centred on, so the drawing turns in place rather than swinging around the
                    // canvas origin.
                    c.rotate(obrotStatku, (int) statkiCOMP[id][6], (int) statkiCOMP[id][7]);
                    statekBitmap.draw(c);
                    // Restores the matrix saved at the start of this ship; the save and restore
                    // must stay paired within each pass of the loop.
                    c.restore();
                }
            }
        }


        /**
         * Draws the player's active ships the same way drawStatekCOMP draws the opponent's, but
         * only while wysylanieStatku is true, and with transparency depending only on the player's
         * own technology 9.
         */
        private void drawStatek(Canvas c){
            if(wysylanieStatku) {
                for (int id = 0; id < 9; id++) {
                    if (statki[id][8] == 1) {
                        //zapis poczatkowy - rotacja statku
                        c.save();
                        float deltaX = statki[id][2] - statki[id][0];
                        float deltaY = statki[id][3] - statki[id][1];
                        Float obrotStatku = Double.valueOf(Math.toDegrees(Math.atan2(deltaY, deltaX))).floatValue();

                        if (statki[id][4] == 0 && statki[id][5] == 0) {
                            float typStatku = statki[id][29];
                        }

                        BitmapDrawable statekBitmap = rysunekStatkow[8];


                        // wybor rysunku statku i jego rozmiaru wedlug typu
                        if (statki[id][17] > 0) {
                            // The flag order and drawing indexes match drawStatekCOMP, so a row
                            // with the same flags picks the same drawing index on either side.
                            statekBitmap = rysunekStatkow[7];
                            statekBitmap.setBounds((int) statki[id][6] - z14, (int) statki[id][7] - h7, (int) statki[id][6] + z14, (int) statki[id][7] + h7);
                        }

                        else if(statki[id][15]>0 && statki[id][25]>0){
                            statekBitmap = rysunekStatkow[16];
                            statekBitmap.setBounds((int)statki[id][6]-z15, (int)statki[id][7]-h8, (int)statki[id][6]+z14, (int)statki[id][7]+h8);
                        }

                        else if(statki[id][15]>0){
                            statekBitmap = rysunekStatkow[5];
                            statekBitmap.setBounds((int)statki[id][6]-z15, (int)statki[id][7]-h8, (int)statki[id][6]+z14, (int)statki[id][7]+h8);
                        }

                        else if(statki[id][16]>0){
                            statekBitmap = rysunekStatkow[6];
                           statekBitmap.setBounds((int)statki[id][6]-z11, (int)statki[id][7]-h7, (int)statki[id][6]+z11, (int)statki[id][7]+h7);
                        }

                        else if(statki[id][11]>0){
                            statekBitmap = rysunekStatkow[1];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h6, (int)statki[id][6]+z10, (int)statki[id][7]+h6);
                        }

                        else if(statki[id][14]>0 && statki[id][24]>0){
                            statekBitmap = rysunekStatkow[15];
                            statekBitmap.setBounds((int)statki[id][6]-z8, (int)statki[id][7]-h6, (int)statki[id][6]+z8, (int)statki[id][7]+h6);
                        }


                        else if(statki[id][14]>0){
                            statekBitmap = rysunekStatkow[4];
                            statekBitmap.setBounds((int)statki[id][6]-z8, (int)statki[id][7]-h6, (int)statki[id][6]+z8, (int)statki[id][7]+h6);
                        }

                        else if(statki[id][13]>0 && statki[id][23]>0){
                            statekBitmap = rysunekStatkow[14];
                            statekBitmap.setBounds((int)statki[id][6]-z9, (int)statki[id][7]-h5, (int)statki[id][6]+z9, (int)statki[id][7]+h5);
                        }

                        else if(statki[id][13]>0){
                            statekBitmap = rysunekStatkow[3];
                            statekBitmap.setBounds((int)statki[id][6]-z9, (int)statki[id][7]-h6, (int)statki[id][6]+z9, (int)statki[id][7]+h6);
                        }

                        else if(statki[id][12]>0){
                            statekBitmap = rysunekStatkow[2];
                            statekBitmap.setBounds((int)statki[id][6]-z6, (int)statki[id][7]-h6, (int)statki[id][6]+z6, (int)statki[id][7]+h6);
                        }


                        else if(statki[id][10]>0){
                            statekBitmap = rysunekStatkow[0];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h5, (int)statki[id][6]+z10, (int)statki[id][7]+h5);
                        }

                        else if(statki[id][29]==1){
                            statekBitmap = rysunekStatkow[10];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h7, (int)statki[id][6]+z10, (int)statki[id][7]+h7);
                        }


                        else if(statki[id][29]==2){
                            statekBitmap = rysunekStatkow[11];
                            statekBitmap.setBounds((int)statki[id][6]-z5, (int)statki[id][7]-h5, (int)statki[id][6]+z5, (int)statki[id][7]+h5);
                        }


                        else if(statki[id][29]==4){
                            statekBitmap = rysunekStatkow[8];
                            statekBitmap.setBounds((int)statki[id][6]-z5, (int)statki[id][7]-h7, (int)statki[id][6]+z5, (int)statki[id][7]+h7);
                        }

                        else if(statki[id][29]==5){
                            statekBitmap = rysunekStatkow[9];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h7, (int)statki[id][6]+z10, (int)statki[id][7]+h7);
                        }


                        else if(statki[id][29]==7){
                            statekBitmap = rysunekStatkow[12];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h7, (int)statki[id][6]+z10, (int)statki[id][7]+h7);
                        }


                        else if(statki[id][29]==3){
                            statekBitmap = rysunekStatkow[13];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h7, (int)statki[id][6]+z10, (int)statki[id][7]+h7);
                        }

                        else{
                            statekBitmap = rysunekStatkow[13];
                            statekBitmap.setBounds((int)statki[id][6]-z10, (int)statki[id][7]-h7, (int)statki[id][6]+z10, (int)statki[id][7]+h7);
                        }




                        // Player ships use the partial alpha whenever the player has technology 9
                        // and are otherwise fully opaque; unlike opponent ships, they are never
                        // given alpha 0 here.
                        if (technologiaCalkowita[9] > 0) {
                            statekBitmap.setAlpha(alpha);
                        } else {
                            statekBitmap.setAlpha(SHIP_ALPHA_DEFAULT);
                        }
                        c.rotate(obrotStatku, (int) statki[id][6], (int) statki[id][7]);

                        statekBitmap.draw(c);
                        // Undoes this ship's rotation before the next slot is processed.
                        c.restore();
                    }
                }
            }
        }
    }
}
