/*
 * Draws the five-button menu band of a planet screen onto a canvas, and picks the icons and labels
 * by the value of statusCanvasFirst. The inner PlanetThread reads the outer view's fields
 * directly. drawGraphicStyle5Button and drawGraphicStyleZaznaczPlanet each call drawButtons5Down
 * first, then place drawables from grafika into the per-button icon rects, then draw resource
 * strings along five paths. None of these methods assigns the static coordinates, rects, paths,
 * paints, res or grafika they read, so all of them must be set and non-null before any draw call.
 * Each draw covers the earlier ones, so the layers are built in this order: background, cells,
 * frames, icons, blurred text, sharp text.
 */
package org.belnolix.grzegorzaeSTG2Full;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Implements SurfaceHolder.Callback, so its holder can report surface events to it; all drawing
 * shown here runs in the inner PlanetThread.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * The h and z coordinates are static, so every PlanetView instance shares one set of values;
     * drawButtons5Down uses h385, h420 and h455 as the vertical edges of the band.
     */
    private static int h385;
    private static int h420;
    private static int h455;
    private static int z10;
    private static int z128;
    private static int z192;
    private static int z256;
    private static int z320;

    /**
     * z5 and z10 are passed as the hOffset and vOffset of every drawTextOnPath call, so each label
     * starts z5 along its path and is shifted z10 off it (a positive vOffset moves text below the
     * path).
     */
    private static int z5;

    /**
     * z64 with z128, z192, z256 and z320 gives the horizontal edges shared by neighbouring fill
     * cells in drawButtons5Down.
     */
    private static int z64;

    /**
     * When true, some non-highlighted labels also get a napisZaokroaglonyBlur2 copy under the
     * sharp text (paths 3 to 5 on the five-button screens, paths 4 and 5 on the planet-select
     * screen); when false only the one highlighted label gets a blurred copy.
     */
    private boolean graphic;

    /**
     * Path N carries the label for the button whose icon is drawn in inPlanetButtonNGraphic, so
     * the index ties text and icon together.
     */
    private Path pathNapis1, pathNapis2, pathNapis3, pathNapis4, pathNapis5;

    /**
     * Icon bounds, applied through setBounds just before each drawable is drawn; they are separate
     * from the frame rects below, which drawButtons5Down outlines.
     */
    private Rect inPlanetButton1Graphic, inPlanetButton2Graphic, inPlanetButton3Graphic, inPlanetButton4Graphic, inPlanetButton5Graphic;

    private Rect inPlanetButton1, inPlanetButton2, inPlanetButton3, inPlanetButton4, inPlanetButton5;

    /**
     * Read at fixed indices 0, 2, 3, 4, 5, 8, 15, 18, 19, 20 and 21, so the array needs at least
     * 22 entries and every one of those indices must hold a drawable, or drawing throws.
     */
    private BitmapDrawable[] grafika;
    /**
     * Label text is fetched through getString on every draw; no string is kept between frames.
     */
    private Resources res;
    private Paint obramowkaPrzycisk, napisZaokroaglony;
    /**
     * czarnyTlo fills the whole band before anything else; the two blur paints are used only for
     * copies drawn before the matching napisZaokroaglony text on the same path.
     */
    private Paint napisZaokroaglonyBlur, napisZaokroaglonyBlur2, czarnyTlo;
    private Paint przyciskPaint5Buttons;

    /**
     * Selects the sub-screen: 24, 26, 28, 30 and 32 each pick a case in drawGraphicStyle5Button
     * and are read again on every call.
     */
    public int statusCanvasFirst;





    /**
     * Non-static inner class, so its methods reach the enclosing view's fields, including
     * statusCanvasFirst, without any reference being passed in; each method takes only the canvas
     * to draw on.
     */
    class PlanetThread extends Thread {



        /**
         * Each case runs the same steps: band, icons, one label blurred with napisZaokroaglonyBlur
         * to mark the selected button, the optional Blur2 copies, then all labels sharp on top.
         * Example: with statusCanvasFirst 30 the blurred copy is text_upgrade on pathNapis2, and
         * with 32 the same icons and labels are drawn but the blur moves to text_kup_statek on
         * pathNapis1. So the two states differ only in which button looks selected.
         */
        private void drawGraphicStyle5Button(Canvas canvas){                                                            //DOSTOSOWAĆ do rysowania 5 przycisków
            // There is no default branch, so any value other than these five leaves the canvas
            // untouched, not even the band is drawn.
            switch(statusCanvasFirst){
                // Uses the same icons and labels as case 26; only the highlighted path differs,
                // pathNapis2 here and pathNapis1 there.
                case 28: {                                                              //ulepszenia technologii - ulepsz technologie

                    // Called first so the background, cells and frames lie under the icons drawn
                    // next.
                    drawButtons5Down(canvas);

                    // setBounds comes before every draw because the drawables are reused on
                    // several screens and keep whatever bounds they were last given.
                    grafika[20].setBounds(inPlanetButton1Graphic);
                    grafika[20].draw(canvas);

                    grafika[19].setBounds(inPlanetButton2Graphic);
                    grafika[19].draw(canvas);

                    grafika[21].setBounds(inPlanetButton3Graphic);
                    grafika[21].draw(canvas);

                    grafika[0].setBounds(inPlanetButton4Graphic);                                       //back
                    grafika[0].draw(canvas);
                    grafika[2].setBounds(inPlanetButton5Graphic);                                       //exit
                    grafika[2].draw(canvas);

                    // The blurred copy is drawn before the sharp pass, so the sharp text on
                    // pathNapis2 later lands over it.
                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech), pathNapis2, z5, z10, napisZaokroaglonyBlur);      //ulepsz technologie (up)

                    // pathNapis2 already has its blurred copy and pathNapis1 gets none, so this
                    // pass covers only paths 3 to 5.
                    if(graphic){
                        canvas.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10, napisZaokroaglonyBlur2);      //technologie
                        canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);     //powrot
                        canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);     //exit
                    }


                    // The sharp pass runs after every blurred copy so all five labels stay on top.
                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech_l), pathNapis1, z5, z10, napisZaokroaglony);                //kup technologie (left)
                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech), pathNapis2, z5, z10, napisZaokroaglony);                //ulepsz technologie (up)
                    canvas.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10, napisZaokroaglony);            //technologie (right)
                    canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);               //powrot (down)
                    canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);               //exit (center)
                    break;
                }

                // Shares every icon and label with case 32; here the selected button is button 2
                // (text_upgrade).
                case 30: {                                                              //budowa statkow - upgrade budynku

                    drawButtons5Down(canvas);

                    grafika[18].setBounds(inPlanetButton1Graphic);                                        //kup statek
                    grafika[18].draw(canvas);
                    grafika[8].setBounds(inPlanetButton2Graphic);                                       //upgrade budynku
                    grafika[8].draw(canvas);
                    grafika[15].setBounds(inPlanetButton3Graphic);                                        //statki
                    grafika[15].draw(canvas);
                    grafika[0].setBounds(inPlanetButton4Graphic);                                       //back
                    grafika[0].draw(canvas);
                    grafika[2].setBounds(inPlanetButton5Graphic);                                       //exit
                    grafika[2].draw(canvas);

                    canvas.drawTextOnPath(res.getString(R.string.text_upgrade), pathNapis2, z5, z10, napisZaokroaglonyBlur);      //upgrade

                    if(graphic){
                        canvas.drawTextOnPath(res.getString(R.string.text_statki), pathNapis3, z5, z10, napisZaokroaglonyBlur2);         //statki
                        canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);          //powrot
                        canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);          //exit
                    }

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_statek), pathNapis1, z5, z10, napisZaokroaglony);          //kup statek (left)
                    canvas.drawTextOnPath(res.getString(R.string.text_upgrade), pathNapis2, z5, z10, napisZaokroaglony);             //upgrade budynku (up)
                    canvas.drawTextOnPath(res.getString(R.string.text_statki), pathNapis3, z5, z10, napisZaokroaglony);               //statki (right)
                    canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);                //powrot (down)
                    canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);                //exit (center)
                    break;
                }


                // Matches case 30 except that the blurred copy moves to pathNapis1, so button 1
                // shows as selected.
                case 32: {                                                              //budowa statkow - kup statek

                    drawButtons5Down(canvas);

                    grafika[18].setBounds(inPlanetButton1Graphic);                                      //kup statek
                    grafika[18].draw(canvas);
                    grafika[8].setBounds(inPlanetButton2Graphic);                                       //upgrade budynku
                    grafika[8].draw(canvas);
                    grafika[15].setBounds(inPlanetButton3Graphic);                                      //statki
                    grafika[15].draw(canvas);
                    grafika[0].setBounds(inPlanetButton4Graphic);                                      //back
                    grafika[0].draw(canvas);
                    grafika[2].setBounds(inPlanetButton5Graphic);                                      //exit
                    grafika[2].draw(canvas);

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_statek), pathNapis1, z5, z10, napisZaokroaglonyBlur);     //kup statek

                    // The Blur2 copies skip pathNapis2 here as well, so in this state the label on
                    // path 2 is drawn only once, sharp.
                    if(graphic){
                        canvas.drawTextOnPath(res.getString(R.string.text_statki), pathNapis3, z5, z10, napisZaokroaglonyBlur2);        //statki
                        canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);         //powrot
                        canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);         //exit
                    }

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_statek), pathNapis1, z5, z10, napisZaokroaglony);       //kup statek (left)
                    canvas.drawTextOnPath(res.getString(R.string.text_upgrade), pathNapis2, z5, z10, napisZaokroaglony);          //upgrade budynku (up)
                    canvas.drawTextOnPath(res.getString(R.string.text_statki), pathNapis3, z5, z10, napisZaokroaglony);            //statki (right)
                    canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);             //powrot (down)
                    canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);             //exit (center)
                    break;
                }


                // The icon and label layout matches case 28, with the selection on button 1.
                case 26: {                                                              //badanie technologii - kup tech

                    drawButtons5Down(canvas);

                    grafika[20].setBounds(inPlanetButton1Graphic);                                      //lewo
                    grafika[20].draw(canvas);

                    grafika[19].setBounds(inPlanetButton2Graphic);                                      //gora
                    grafika[19].draw(canvas);
                    grafika[21].setBounds(inPlanetButton3Graphic);                                      //prawo
                    grafika[21].draw(canvas);
                    grafika[0].setBounds(inPlanetButton4Graphic);                                       //dol
                    grafika[0].draw(canvas);
                    grafika[2].setBounds(inPlanetButton5Graphic);                                       //srodek
                    grafika[2].draw(canvas);

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech_l), pathNapis1, z5, z10, napisZaokroaglonyBlur);     //kup tech (left)

                    if(graphic){
                        canvas.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10, napisZaokroaglonyBlur2);                //tech (right)
                        canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);                 //powrot (down)
                        canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);                 //exit (center)
                    }

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech_l), pathNapis1, z5, z10, napisZaokroaglony);        //kup tech (left)
                    canvas.drawTextOnPath(res.getString(R.string.text_kup_tech), pathNapis2, z5, z10, napisZaokroaglony);         //ulepsz tech (up)
                    canvas.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10, napisZaokroaglony);      //technologie (right)
                    canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);           //powrot (down)
                    canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);           //exit (center)
                    break;
                }


                // Draws only four icons: inPlanetButton2Graphic gets no drawable and pathNapis2
                // gets no label, so cell 2 shows only its fill and frame.
                case 24: {                                                                  //budowa budynku na planecie - kup budynek lewy

                    drawButtons5Down(canvas);

                    // grafika[3] is drawn only in this state.
                    grafika[3].setBounds(inPlanetButton1Graphic);                                  //kup budynek (left)
                    grafika[3].draw(canvas);
                    grafika[4].setBounds(inPlanetButton3Graphic);                                 //planet (right)
                    grafika[4].draw(canvas);
                    grafika[0].setBounds(inPlanetButton4Graphic);                                    //back
                    grafika[0].draw(canvas);
                    grafika[2].setBounds(inPlanetButton5Graphic);                                    //exit
                    grafika[2].draw(canvas);

                    canvas.drawTextOnPath(res.getString(R.string.text_kup_budynek), pathNapis1, z5, z10, napisZaokroaglonyBlur);       //kup budynek

                    if(graphic){
                        canvas.drawTextOnPath(res.getString(R.string.text_planet), pathNapis3, z5, z10, napisZaokroaglonyBlur2);                //planet
                        canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);                 //powrot
                        canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);                 //exit
                    }

                    // The sharp pass also skips pathNapis2, so only four labels are drawn.
                    canvas.drawTextOnPath(res.getString(R.string.text_kup_budynek), pathNapis1, z5, z10, napisZaokroaglony);      //kup budynek (left)
                    canvas.drawTextOnPath(res.getString(R.string.text_planet), pathNapis3, z5, z10, napisZaokroaglony);            //planet (right)
                    canvas.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);             //powrot (down)
                    canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);             //exit (center)
                    break;
                }
            }

        }


        /**
         * Draws the planet-select band without reading statusCanvasFirst: band, five icons, a
         * blurred text_planet on pathNapis1 marking button 1, then all five labels sharp.
         */
        private void drawGraphicStyleZaznaczPlanet(Canvas canvas){                                                  //DOSTOSOWAĆ do rysowania 5 przycisków

            drawButtons5Down(canvas);

            // This is why bounds are reset each time: grafika[4] sits in button 1 here but in
            // button 3 in case 24, and grafika[15] sits in button 2 here but in button 3 in cases
            // 30 and 32.
            grafika[4].setBounds(inPlanetButton1Graphic);                                       //planet
            grafika[4].draw(canvas);
            grafika[15].setBounds(inPlanetButton2Graphic);                                      //statki
            grafika[15].draw(canvas);
            grafika[21].setBounds(inPlanetButton3Graphic);                                      //technologie
            grafika[21].draw(canvas);
            grafika[5].setBounds(inPlanetButton4Graphic);                                       //panel dev
            grafika[5].draw(canvas);
            grafika[2].setBounds(inPlanetButton5Graphic);                                       //exit
            grafika[2].draw(canvas);

            canvas.drawTextOnPath(res.getString(R.string.text_planet), pathNapis1, z5, z10, napisZaokroaglonyBlur);       //planet (left)

            // Unlike the five-button screens, these copies cover only paths 4 and 5, so paths 2
            // and 3 are drawn sharp only.
            if(graphic){
                canvas.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10, napisZaokroaglonyBlur2);                //panel dev (down)
                canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);                 //exit (center)
            }

            canvas.drawTextOnPath(res.getString(R.string.text_planet), pathNapis1, z5, z10, napisZaokroaglony);        //planet (left)
            canvas.drawTextOnPath(res.getString(R.string.text_statki), pathNapis2, z5, z10, napisZaokroaglony);         //statki (up)
            canvas.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10, napisZaokroaglony);      //technologie (right)
            canvas.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10, napisZaokroaglony);           //panel deweloperski (down)
            canvas.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);           //exit (center)

        }



        /**
         * Paints the shared band in three layers: a czarnyTlo rect from x 0 to z320 and y h385 to
         * h455, five przyciskPaint5Buttons cells across the upper strip from h385 to h420, then
         * obramowkaPrzycisk outlines taken from the inPlanetButton rects. The outlines come last,
         * so they stay visible over the fills.
         */
        private void drawButtons5Down(Canvas canvas){                                                               //funkcja rysująca 5 przycisków i tło

            // The strip from h420 to h455 is never covered by the cells, so it keeps this fill.
            canvas.drawRect(0.0F, h385, z320, h455, czarnyTlo);

            // drawRect takes left, top, right, bottom; each cell's right edge is the next cell's
            // left edge, so the five cells meet with no gap between them.
            canvas.drawRect(0.0F, h385, z64, h420, przyciskPaint5Buttons);
            canvas.drawRect(z64, h385, z128, h420, przyciskPaint5Buttons);
            canvas.drawRect(z128, h385, z192, h420, przyciskPaint5Buttons);
            canvas.drawRect(z192, h385, z256, h420, przyciskPaint5Buttons);
            canvas.drawRect(z256, h385, z320, h420, przyciskPaint5Buttons);

            // The outlines follow the rect fields, not the z coordinates above, so they match the
            // cells only if those rects are set to the same edges.
            canvas.drawRect(inPlanetButton1, obramowkaPrzycisk);
            canvas.drawRect(inPlanetButton2, obramowkaPrzycisk);
            canvas.drawRect(inPlanetButton3, obramowkaPrzycisk);
            canvas.drawRect(inPlanetButton4, obramowkaPrzycisk);
            canvas.drawRect(inPlanetButton5, obramowkaPrzycisk);

        }


    }

}
