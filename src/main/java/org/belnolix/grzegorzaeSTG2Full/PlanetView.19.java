/*
 * Converts a fixed set of layout numbers into screen-sized values for a SurfaceView and then
 * builds the drawing objects that depend on them. The rows of rectangles run from 0 to 320 units
 * across and roughly 35 to 460 units down. skalujDane, on the nested PlanetThread, first fills the
 * static z fields through skalaWidth and the static h fields through skalaHeigth. It then uses
 * those values to set stroke widths, text sizes, blur filters, dash effects and gradient shaders
 * on paints, and to build the button and grid Rects, the curved and straight Paths and the arrow
 * ShapeDrawables. The order is required: every later step reads the z and h fields, which are zero
 * until the scaling lines at the top of skalujDane have run.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Because the scaled numbers are static, all PlanetView instances share one set, and the latest
 * skalujDane call decides what every instance sees.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Height-scaled versions of the layout numbers, one field per number in the name. skalujDane
     * fills them through skalaHeigth, and each stays 0 until that call runs, so rectangles or
     * gradients built before then would collapse to zero height.
     */
    private static int h1;
    private static int h10;
    private static int h100;
    private static int h109;
    private static int h110;
    private static int h115;
    private static int h116;
    private static int h117;
    private static int h118;
    private static int h12;
    private static int h120;
    private static int h122;
    private static int h125;
    private static int h127;
    private static int h128;
    private static int h130;
    private static int h133;
    private static int h140;
    private static int h142;
    private static int h144;
    private static int h145;
    private static int h147;
    private static int h148;
    private static int h15;
    private static int h150;
    private static int h151;
    private static int h157;
    private static int h158;
    private static int h159;
    private static int h160;
    private static int h161;
    private static int h162;
    private static int h163;
    private static int h164;
    private static int h165;
    private static int h166;
    private static int h167;
    private static int h168;
    private static int h17;
    private static int h170;
    private static int h172;
    private static int h176;
    private static int h177;
    private static int h178;
    private static int h18;
    private static int h180;
    private static int h182;
    private static int h185;
    private static int h186;
    private static int h188;
    private static int h190;
    private static int h191;
    private static int h192;
    private static int h194;
    private static int h195;
    private static int h197;
    private static int h198;
    private static int h2;
    private static int h20;
    private static int h200;
    private static int h201;
    private static int h202;
    private static int h203;
    private static int h204;
    private static int h206;
    private static int h209;
    private static int h210;
    private static int h212;
    private static int h213;
    private static int h214;
    private static int h215;
    private static int h216;
    private static int h218;
    private static int h220;
    private static int h222;
    private static int h223;
    private static int h224;
    private static int h227;
    private static int h229;
    private static int h230;
    private static int h231;
    private static int h232;
    private static int h235;
    private static int h237;
    private static int h238;
    private static int h24;
    private static int h240;
    private static int h241;
    private static int h242;
    private static int h244;
    private static int h246;
    private static int h249;
    private static int h250;
    private static int h252;
    private static int h255;
    private static int h256;
    private static int h258;
    private static int h260;
    private static int h261;
    private static int h264;
    private static int h265;
    private static int h266;
    private static int h275;
    private static int h278;
    private static int h28;
    private static int h280;
    private static int h281;
    private static int h282;
    private static int h288;
    private static int h290;
    private static int h293;
    private static int h295;
    private static int h296;
    private static int h3;
    private static int h30;
    private static int h300;
    private static int h301;
    private static int h305;
    private static int h306;
    private static int h307;
    private static int h308;
    private static int h309;
    private static int h310;
    private static int h311;
    private static int h312;
    private static int h314;
    private static int h315;
    private static int h319;
    private static int h320;
    private static int h325;
    private static int h327;
    private static int h330;
    private static int h331;
    private static int h333;
    private static int h334;
    private static int h338;
    private static int h339;
    private static int h340;
    private static int h342;
    private static int h343;
    private static int h348;
    private static int h349;
    private static int h35;
    private static int h350;
    private static int h352;
    private static int h353;
    private static int h355;
    private static int h357;
    private static int h359;
    private static int h360;
    private static int h364;
    private static int h365;
    private static int h367;
    private static int h370;
    private static int h372;
    private static int h374;
    private static int h379;
    private static int h38;
    private static int h380;
    private static int h384;
    private static int h385;
    private static int h386;
    private static int h390;
    private static int h40;
    private static int h400;
    private static int h405;
    private static int h407;
    private static int h42;
    private static int h420;
    private static int h425;
    private static int h43;
    private static int h44;
    private static int h440;
    private static int h445;
    private static int h450;
    private static int h455;
    private static int h46;
    private static int h460;
    private static int h48;
    private static int h5;
    private static int h51;
    private static int h54;
    private static int h6;
    private static int h62;
    private static int h65;
    private static int h68;
    private static int h7;
    private static int h78;
    private static int h8;
    private static int h80;
    private static int h82;
    private static int h85;
    private static int h90;
    private static int h91;
    private static int h95;
    private static int h98;
    /**
     * Width-scaled versions of the layout numbers, filled by skalujDane through skalaWidth.
     * Besides horizontal positions, they also supply stroke widths, text sizes, blur radii and
     * dash lengths below, so those sizes follow the screen width rather than its height.
     */
    private static int z1;
    private static int z10;
    private static int z100;
    private static int z105;
    private static int z108;
    private static int z11;
    private static int z110;
    private static int z113;
    private static int z115;
    private static int z117;
    private static int z12;
    private static int z120;
    private static int z123;
    private static int z124;
    private static int z125;
    private static int z127;
    private static int z128;
    private static int z13;
    private static int z130;
    private static int z131;
    private static int z132;
    private static int z133;
    private static int z134;
    private static int z136;
    private static int z137;
    private static int z138;
    private static int z139;
    private static int z14;
    private static int z140;
    private static int z145;
    private static int z148;
    private static int z15;
    private static int z150;
    private static int z155;
    private static int z157;
    private static int z159;
    private static int z160;
    private static int z163;
    private static int z167;
    private static int z168;
    private static int z17;
    private static int z170;
    private static int z172;
    private static int z173;
    private static int z175;
    private static int z177;
    private static int z18;
    private static int z180;
    private static int z182;
    private static int z183;
    private static int z184;
    private static int z189;


    /**
     * The class is an inner, non-static Thread, so skalujDane can write PlanetView's static z and
     * h fields directly and reach the paints and shapes it configures without a reference being
     * passed in.
     */
    class PlanetThread extends Thread {

        // skaluje stale wymiary do ekranu i ustawia painty, ksztalty i prostokaty
        private void skalujDane() {

            // All width values are computed before any paint or shape is touched, because
            // everything further down reads them. For example, z64, z128, z192 and z256 become the
            // column borders of the bottom button row, and z320 is the right edge of every
            // full-width rectangle.
            z1 = skalaWidth(1);
            z2 = skalaWidth(2);
            z3 = skalaWidth(3);
            z4 = skalaWidth(4);
            z5 = skalaWidth(5);
            z6 = skalaWidth(6);
            z7 = skalaWidth(7);
            z8 = skalaWidth(8);
            z9 = skalaWidth(9);
            z10 = skalaWidth(10);
            z11 = skalaWidth(11);
            z12 = skalaWidth(12);
            z13 = skalaWidth(13);
            z14 = skalaWidth(14);
            z15 = skalaWidth(15);
            z17 = skalaWidth(17);
            z18 = skalaWidth(18);
            z20 = skalaWidth(20);
            z22 = skalaWidth(22);
            z25 = skalaWidth(25);
            z26 = skalaWidth(26);
            z30 = skalaWidth(30);
            z33 = skalaWidth(33);
            z35 = skalaWidth(35);
            z38 = skalaWidth(38);
            z40 = skalaWidth(40);
            z41 = skalaWidth(41);
            z42 = skalaWidth(42);
            z45 = skalaWidth(45);
            z47 = skalaWidth(47);
            z49 = skalaWidth(49);
            z50 = skalaWidth(50);
            z51 = skalaWidth(51);
            z55 = skalaWidth(55);
            z56 = skalaWidth(56);
            z59 = skalaWidth(59);
            z60 = skalaWidth(60);
            z63 = skalaWidth(63);
            z64 = skalaWidth(64);
            z65 = skalaWidth(65);
            z67 = skalaWidth(67);
            z69 = skalaWidth(69);
            z70 = skalaWidth(70);
            z74 = skalaWidth(74);
            z75 = skalaWidth(75);
            z76 = skalaWidth(76);
            z77 = skalaWidth(77);
            z78 = skalaWidth(78);
            z80 = skalaWidth(80);
            z85 = skalaWidth(85);
            z87 = skalaWidth(87);
            z90 = skalaWidth(90);
            z93 = skalaWidth(93);
            z95 = skalaWidth(95);
            z99 = skalaWidth(99);
            z100 = skalaWidth(100);
            z105 = skalaWidth(105);
            z108 = skalaWidth(108);
            z110 = skalaWidth(110);
            z113 = skalaWidth(113);
            z115 = skalaWidth(115);
            z117 = skalaWidth(117);
            z120 = skalaWidth(120);
            z123 = skalaWidth(123);
            z124 = skalaWidth(124);
            z125 = skalaWidth(125);
            z127 = skalaWidth(127);
            z128 = skalaWidth(128);
            z130 = skalaWidth(130);
            z131 = skalaWidth(131);
            z132 = skalaWidth(132);
            z133 = skalaWidth(133);
            z134 = skalaWidth(134);
            z136 = skalaWidth(136);
            z137 = skalaWidth(137);
            z138 = skalaWidth(138);
            z139 = skalaWidth(139);
            z140 = skalaWidth(140);
            z145 = skalaWidth(145);
            z148 = skalaWidth(148);
            z150 = skalaWidth(150);
            z155 = skalaWidth(155);
            z157 = skalaWidth(157);
            z159 = skalaWidth(159);
            z160 = skalaWidth(160);
            z163 = skalaWidth(163);
            z167 = skalaWidth(167);
            z168 = skalaWidth(168);
            z170 = skalaWidth(170);
            z172 = skalaWidth(172);
            z173 = skalaWidth(173);
            z175 = skalaWidth(175);
            z177 = skalaWidth(177);
            z180 = skalaWidth(180);
            z182 = skalaWidth(182);
            z183 = skalaWidth(183);
            z184 = skalaWidth(184);
            z189 = skalaWidth(189);
            z190 = skalaWidth(190);
            z192 = skalaWidth(192);
            z195 = skalaWidth(195);
            z196 = skalaWidth(196);
            z197 = skalaWidth(197);
            z200 = skalaWidth(200);
            z203 = skalaWidth(203);
            z205 = skalaWidth(205);
            z209 = skalaWidth(209);
            z210 = skalaWidth(210);
            z212 = skalaWidth(212);
            z220 = skalaWidth(220);
            z221 = skalaWidth(221);
            z225 = skalaWidth(225);
            z226 = skalaWidth(226);
            z230 = skalaWidth(230);
            z231 = skalaWidth(231);
            z232 = skalaWidth(232);
            z234 = skalaWidth(234);
            z236 = skalaWidth(236);
            z237 = skalaWidth(237);
            z240 = skalaWidth(240);
            z241 = skalaWidth(241);
            z243 = skalaWidth(243);
            z244 = skalaWidth(244);
            z245 = skalaWidth(245);
            z246 = skalaWidth(246);
            z250 = skalaWidth(250);
            z251 = skalaWidth(251);
            z253 = skalaWidth(253);
            z255 = skalaWidth(255);
            z256 = skalaWidth(256);
            z257 = skalaWidth(257);
            z261 = skalaWidth(261);
            z263 = skalaWidth(263);
            z264 = skalaWidth(264);
            z265 = skalaWidth(265);
            z267 = skalaWidth(267);
            z268 = skalaWidth(268);
            z270 = skalaWidth(270);
            z273 = skalaWidth(273);
            z274 = skalaWidth(274);
            z275 = skalaWidth(275);
            z277 = skalaWidth(277);
            z279 = skalaWidth(279);
            z281 = skalaWidth(281);
            z283 = skalaWidth(283);
            z284 = skalaWidth(284);
            z285 = skalaWidth(285);
            z288 = skalaWidth(288);
            z290 = skalaWidth(290);
            z291 = skalaWidth(291);
            z292 = skalaWidth(292);
            z294 = skalaWidth(294);
            z295 = skalaWidth(295);
            z296 = skalaWidth(296);
            z298 = skalaWidth(298);
            z300 = skalaWidth(300);
            z301 = skalaWidth(301);
            z305 = skalaWidth(305);
            z310 = skalaWidth(310);
            z312 = skalaWidth(312);
            z314 = skalaWidth(314);
            z315 = skalaWidth(315);
            z316 = skalaWidth(316);
            z318 = skalaWidth(318);
            z320 = skalaWidth(320);
            // Heights are scaled separately from widths, so on a screen with a different aspect
            // ratio a rectangle such as inPlanetButton1 (0, h385, z64, h455) stretches by a
            // different factor in each direction.
            h1 = skalaHeigth(1);
            h2 = skalaHeigth(2);
            h3 = skalaHeigth(3);
            h5 = skalaHeigth(5);
            h6 = skalaHeigth(6);
            h7 = skalaHeigth(7);
            h8 = skalaHeigth(8);
            h10 = skalaHeigth(10);
            h12 = skalaHeigth(12);
            h15 = skalaHeigth(15);
            h17 = skalaHeigth(17);
            h18 = skalaHeigth(18);
            h20 = skalaHeigth(20);
            h24 = skalaHeigth(24);
            h28 = skalaHeigth(28);
            h30 = skalaHeigth(30);
            h35 = skalaHeigth(35);
            h38 = skalaHeigth(38);
            h40 = skalaHeigth(40);
            h42 = skalaHeigth(42);
            h43 = skalaHeigth(43);
            h44 = skalaHeigth(44);
            h46 = skalaHeigth(46);
            h48 = skalaHeigth(48);
            h51 = skalaHeigth(51);
            h54 = skalaHeigth(54);
            h62 = skalaHeigth(62);
            h65 = skalaHeigth(65);
            h68 = skalaHeigth(68);
            h78 = skalaHeigth(78);
            h80 = skalaHeigth(80);
            h82 = skalaHeigth(82);
            h85 = skalaHeigth(85);
            h90 = skalaHeigth(90);
            h91 = skalaHeigth(91);
            h95 = skalaHeigth(95);
            h98 = skalaHeigth(98);
            h100 = skalaHeigth(100);
            h109 = skalaHeigth(109);
            h110 = skalaHeigth(110);
            h115 = skalaHeigth(115);
            h116 = skalaHeigth(116);
            h117 = skalaHeigth(117);
            h118 = skalaHeigth(118);
            h120 = skalaHeigth(120);
            h122 = skalaHeigth(122);
            h125 = skalaHeigth(125);
            h127 = skalaHeigth(127);
            h128 = skalaHeigth(128);
            h130 = skalaHeigth(130);
            h133 = skalaHeigth(133);
            h140 = skalaHeigth(140);
            h142 = skalaHeigth(142);
            h144 = skalaHeigth(144);
            h145 = skalaHeigth(145);
            h147 = skalaHeigth(147);
            h148 = skalaHeigth(148);
            h150 = skalaHeigth(150);
            h151 = skalaHeigth(151);
            h157 = skalaHeigth(157);
            h158 = skalaHeigth(158);
            h159 = skalaHeigth(159);
            h160 = skalaHeigth(160);
            h161 = skalaHeigth(161);
            h162 = skalaHeigth(162);
            h163 = skalaHeigth(163);
            h164 = skalaHeigth(164);
            h165 = skalaHeigth(165);
            h166 = skalaHeigth(166);
            h167 = skalaHeigth(167);
            h168 = skalaHeigth(168);
            h170 = skalaHeigth(170);
            h172 = skalaHeigth(172);
            h176 = skalaHeigth(176);
            h177 = skalaHeigth(177);
            h178 = skalaHeigth(178);
            h180 = skalaHeigth(180);
            h182 = skalaHeigth(182);
            h185 = skalaHeigth(185);
            h186 = skalaHeigth(186);
            h188 = skalaHeigth(188);
            h190 = skalaHeigth(190);
            h191 = skalaHeigth(191);
            h192 = skalaHeigth(192);
            h194 = skalaHeigth(194);
            h195 = skalaHeigth(195);
            h197 = skalaHeigth(197);
            h198 = skalaHeigth(198);
            h200 = skalaHeigth(200);
            h201 = skalaHeigth(201);
            h202 = skalaHeigth(202);
            h203 = skalaHeigth(203);
            h204 = skalaHeigth(204);
            h206 = skalaHeigth(206);
            h209 = skalaHeigth(209);
            h210 = skalaHeigth(210);
            h212 = skalaHeigth(212);
            h213 = skalaHeigth(213);
            h214 = skalaHeigth(214);
            h215 = skalaHeigth(215);
            h216 = skalaHeigth(216);
            h218 = skalaHeigth(218);
            h220 = skalaHeigth(220);
            h222 = skalaHeigth(222);
            h223 = skalaHeigth(223);
            h224 = skalaHeigth(224);
            h227 = skalaHeigth(227);
            h229 = skalaHeigth(229);
            h230 = skalaHeigth(230);
            h231 = skalaHeigth(231);
            h232 = skalaHeigth(232);
            h235 = skalaHeigth(235);
            h237 = skalaHeigth(237);
            h238 = skalaHeigth(238);
            h240 = skalaHeigth(240);
            h241 = skalaHeigth(241);
            h242 = skalaHeigth(242);
            h244 = skalaHeigth(244);
            h246 = skalaHeigth(246);
            h249 = skalaHeigth(249);
            h250 = skalaHeigth(250);
            h252 = skalaHeigth(252);
            h255 = skalaHeigth(255);
            h256 = skalaHeigth(256);
            h258 = skalaHeigth(258);
            h260 = skalaHeigth(260);
            h261 = skalaHeigth(261);
            h264 = skalaHeigth(264);
            h265 = skalaHeigth(265);
            h266 = skalaHeigth(266);
            h275 = skalaHeigth(275);
            h278 = skalaHeigth(278);
            h280 = skalaHeigth(280);
            h281 = skalaHeigth(281);
            h282 = skalaHeigth(282);
            h288 = skalaHeigth(288);
            h290 = skalaHeigth(290);
            h293 = skalaHeigth(293);
            h295 = skalaHeigth(295);
            h296 = skalaHeigth(296);
            h300 = skalaHeigth(300);
            h301 = skalaHeigth(301);
            h305 = skalaHeigth(305);
            h306 = skalaHeigth(306);
            h307 = skalaHeigth(307);
            h308 = skalaHeigth(308);
            h309 = skalaHeigth(309);
            h310 = skalaHeigth(310);
            h311 = skalaHeigth(311);
            h312 = skalaHeigth(312);
            h314 = skalaHeigth(314);
            h315 = skalaHeigth(315);
            h319 = skalaHeigth(319);
            h320 = skalaHeigth(320);
            h325 = skalaHeigth(325);
            h327 = skalaHeigth(327);
            h330 = skalaHeigth(330);
            h331 = skalaHeigth(331);
            h333 = skalaHeigth(333);
            h334 = skalaHeigth(334);
            h338 = skalaHeigth(338);
            h339 = skalaHeigth(339);
            h340 = skalaHeigth(340);
            h342 = skalaHeigth(342);
            h343 = skalaHeigth(343);
            h348 = skalaHeigth(348);
            h349 = skalaHeigth(349);
            h350 = skalaHeigth(350);
            h352 = skalaHeigth(352);
            h353 = skalaHeigth(353);
            h355 = skalaHeigth(355);
            h357 = skalaHeigth(357);
            h359 = skalaHeigth(359);
            h360 = skalaHeigth(360);
            h364 = skalaHeigth(364);
            h365 = skalaHeigth(365);
            h367 = skalaHeigth(367);
            h370 = skalaHeigth(370);
            h372 = skalaHeigth(372);
            h374 = skalaHeigth(374);
            h379 = skalaHeigth(379);
            h380 = skalaHeigth(380);
            h384 = skalaHeigth(384);
            h385 = skalaHeigth(385);
            h386 = skalaHeigth(386);
            h390 = skalaHeigth(390);
            h400 = skalaHeigth(400);
            h405 = skalaHeigth(405);
            h407 = skalaHeigth(407);
            h420 = skalaHeigth(420);
            h425 = skalaHeigth(425);
            h440 = skalaHeigth(440);
            h445 = skalaHeigth(445);
            h450 = skalaHeigth(450);
            h455 = skalaHeigth(455);
            h460 = skalaHeigth(460);


            // Stroke widths come from the width scale. The planet outlines use z3 and the neutral
            // one z2, and the attack, indication and calculator animations share z6, so these line
            // weights grow with screen width.
            zaznaczenieGreenPaint.setStrokeWidth(z4);
            niebieskiPlaneta.setStrokeWidth(z3);
            czerwonyPlaneta.setStrokeWidth(z3);
            neutralnaPlaneta.setStrokeWidth(z2);
            kalkulatorAniamcjaPaint.setStrokeWidth(z6);
            animacjaAtakPaint.setStrokeWidth(z6);
            animacjaWskazaniePaint.setStrokeWidth(z4);
            porstokatBudowanie.setStrokeWidth(z2);
            arcBudowaniePaint.setStrokeWidth(z6);
            strzalkaZmianyPustePaint.setStrokeWidth(z1);

            // ################# setTextSize(); ########################################

            textZwyklyPaint.setTextSize(z15);
            // The blurred copy textZwyklyPaintF2Blur gets the same z18 size as textZwyklyPaintF2,
            // and a stroke width and blur filter are added to it further down. calcNapis and
            // calcNapis1Blur are paired the same way at z30.
            textZwyklyPaintF2.setTextSize(z18);
            textZwyklyPaintF2Blur.setTextSize(z18);
            napisWiadomosciGreen.setTextSize(z15);
            napisWiadomosciGray.setTextSize(z15);
            napisWiadomosciRed.setTextSize(z15);
            napisWiadomosciBlue.setTextSize(z15);
            napisLeftDo100.setTextSize(z15);
            menuNapisLeft.setTextSize(z15);
            napisLeftObrazkiNazwa.setTextSize(z15);
            napisLeftObrazkiNazwaOd160.setTextSize(z15);
            napisKosztPaint.setTextSize(z13);
            napisKosztPaint.setTextSize(z13);
            textZwyklyPaintCzerwony.setTextSize(z15);
            napisNazwaObiektuPaint.setTextSize(z30);
            nazwaPlanetyPaintAnimacja.setTextSize(z22);
            calcNapis.setTextSize(z30);
            calcNapis1Blur.setTextSize(z30); // to samo co wyzej

            // ################### setStrokeWidth #############################################
            aktualnePaintBudynek.setStrokeWidth(z2);
            aktualnePaintStatki.setStrokeWidth(z2);
            aktualnePaintTechLotnicza.setStrokeWidth(z2);
            aktualnePaintTechnologia.setStrokeWidth(z2);
            liniePaint.setStrokeWidth(z1);
            zasięgWarship.setStrokeWidth(z2);
            zasięgWarshipCOMP.setStrokeWidth(z2);
            // The tunnel line is the thickest stroke set here, at z10, against z1 or z2 for the
            // other range and line paints.
            tunelPaint.setStrokeWidth( z10 );
            unknow.setStrokeWidth(z1);
            strzalyRocketeraPaint.setStrokeWidth(z2);
            strzalySatelityPaint.setStrokeWidth(z12);
            zasiegElectricyPaint.setStrokeWidth(z1);

            // The tutorial label gets a cyan shadow with radius z2 and offset (z2, z2), so both
            // the shadow's blur and its offset follow the width scale.
            napisLeftTutorial.setTextSize(z15);
            napisLeftTutorial.setShadowLayer(z2, z2, z2, Color.CYAN);
            // This is a vertical gradient running from black at h100 to gray at h260. MIRROR
            // reflects it outside that band: between h260 and h420 it runs from gray back to
            // black, and above h100 it mirrors upward the same way.
            Shader liniShader = new LinearGradient(0, h100, 0, h260, new int[]{Color.BLACK, 0xFFA0A0A0}, null, Shader.TileMode.MIRROR);
            liniePaint.setShader(liniShader);
            // There are three blur radii: mBlur at z3, mBlurr at z2 and mBlurrr at z5. Each filter
            // object is reused by many paints below, so changing one radius here changes every
            // paint that receives it.
            BlurMaskFilter mBlur = new BlurMaskFilter(z3, BlurMaskFilter.Blur.NORMAL);
            BlurMaskFilter mBlurr = new BlurMaskFilter(z2, BlurMaskFilter.Blur.NORMAL);
            BlurMaskFilter mBlurrr = new BlurMaskFilter(z5, BlurMaskFilter.Blur.NORMAL);

            // The two rounded-label blur paints share z11 text and the z5 blur with
            // napisZaokroaglony's size and differ only in stroke width (z2 and z1).
            napisZaokroaglonyBlur.setMaskFilter(mBlurrr);
            napisZaokroaglonyBlur.setTextSize(z11);
            napisZaokroaglonyBlur.setStrokeWidth(z2);

            napisZaokroaglonyBlur2.setMaskFilter(mBlurrr);
            napisZaokroaglonyBlur2.setTextSize(z11);
            napisZaokroaglonyBlur2.setStrokeWidth(z1);

            napisZaokroaglony.setTextSize(z11);

            // The shield paint and the F2 blur text share mBlur. The F2 blur stroke of z2 widens
            // the glyph outline before the blur is applied.
            powlokaOchronnaPaint.setMaskFilter(mBlur);
            textZwyklyPaintF2Blur.setStrokeWidth(z2);
            textZwyklyPaintF2Blur.setMaskFilter(mBlur);


            // ############ shadowLayer ################################
            obramowkaPrzycisk.setColor(Color.BLACK);
            obramowkaPrzycisk.setStrokeWidth(z1);
            // setShadowLayer takes radius, dx, dy and color. Here the shadow is a z1 blur shifted
            // right by z1 and down by h1, so the vertical offset follows the height scale. The
            // same shadow is used for the change arrows.
            obramowkaPrzycisk.setShadowLayer(z1, z1, h1, Color.GRAY);
            strzalkaZmianyPaint.setShadowLayer(z1, z1, h1, Color.GRAY);
            // These vertical gradients are placed over the rectangles they fill. przycisk spans
            // h360 to h380 at the top of the info buttons (h360 to h400), przycisk4buttons spans
            // h385 to h420 at the top of the bottom row (h385 to h455), and the resources one
            // spans h40 to h65 inside surowceRect (h40 to h90). CLAMP holds the end color for the
            // rest of each rectangle.
            Shader przycisk = new LinearGradient(0, h360, 0, h380, new int[]{0xFF575757, 0xFF676767}, null, Shader.TileMode.CLAMP);
            Shader przycisk4buttons = new LinearGradient(0, h385, 0, h420, new int[]{0xFF575757, 0xFF676767}, null, Shader.TileMode.CLAMP);
            Shader przyciskStyleSurowceButtons = new LinearGradient(0, h40, 0, h65, new int[]{0xFF575757, 0xFF676767}, null, Shader.TileMode.CLAMP);

            przyciskPaint5Buttons.setShader(przycisk4buttons);
            przyciskPaintWiadomosci.setShader(przycisk);
            graphicsStyleSurowceButtons.setShader(przyciskStyleSurowceButtons);

            liniePaint.setStrokeWidth(z1);
            wiadomosciSzare.setShadowLayer(z2, h3, z3, Color.BLACK);
            // The object-name text gets a tight black shadow with a z1 radius, pushed z3 right and
            // z3 down.
            napisNazwaObiektuPaint.setShadowLayer(z1, z3, z3, Color.rgb(0, 0, 0));

            // The highlighted and selected outlines differ in blur and thickness: z2 stroke with
            // the z2 blur for the highlighted one, and z5 stroke with the z5 blur for the selected
            // one. The tutorial arrow matches the selected one.
            podswietlenieZaznaczonego.setMaskFilter(mBlurr);
            podswietlenieZaznaczonego.setStrokeWidth(z2);

            podswietlenieWybranego.setMaskFilter(mBlurrr);
            podswietlenieWybranego.setStrokeWidth(z5);

            strzalkaTut.setMaskFilter(mBlurrr);
            strzalkaTut.setStrokeWidth(z5);

            porstokatBudowanie.setMaskFilter(mBlur);
            porstokatBudowanie.setStrokeWidth(z2);


            // Each DashPathEffect takes {on, off} lengths and a phase into that pattern. For
            // efektPath the period is z15 + z10, and a phase of z15 starts drawing exactly at the
            // gap, so a line begins with z10 of empty space. For efektPath2 a phase of z5 makes
            // the first dash z15 long instead of z20. For efektPath3 the first dash is z5 long.
            PathEffect efektPath = new DashPathEffect(new float[]{z15, z10}, z15);
            PathEffect efektPath2 = new DashPathEffect(new float[]{z20, z15}, z5);
            PathEffect efektPath3 = new DashPathEffect(new float[]{z10, z5}, z5);

            // Satellite shots get short z10/z5 dashes, while warship range circles for both sides
            // share the longer efektPath2 dashes and the z2 blur.
            strzalySatelityPaint.setMaskFilter(mBlurr);
            strzalySatelityPaint.setPathEffect(efektPath3);

            zasięgWarship.setMaskFilter(mBlurr);
            zasięgWarship.setPathEffect(efektPath2);

            zasięgWarshipCOMP.setMaskFilter(mBlurr);
            zasięgWarshipCOMP.setPathEffect(efektPath2);

            // The stamp is a triangle pointing right, with its tip at (20, 10). It is given in raw
            // pixels, so it keeps a 20 by 20 size on every screen, while its spacing (advance z25,
            // first stamp after z10) scales with width. ROTATE turns each stamp to follow the path
            // direction, so the tips point along the line.
            Path shapeAtak = new Path();
            shapeAtak.moveTo(0, 0);
            shapeAtak.lineTo(20, 10);
            shapeAtak.lineTo(0, 20);
            shapeAtak.close();
            PathEffect efektPath1 = new PathDashPathEffect(shapeAtak, z25, z10, PathDashPathEffect.Style.ROTATE);


            // The attack and indication animations share the one triangle-stamp effect. The green
            // selection uses the plain z15/z10 dash.
            animacjaAtakPaint.setPathEffect(efektPath1);
            animacjaWskazaniePaint.setPathEffect(efektPath1);
            zaznaczenieGreenPaint.setPathEffect(efektPath);

            //############## MASK FILTER ########################

            niebieskiPlaneta.setMaskFilter(mBlur);
            czerwonyPlaneta.setMaskFilter(mBlur);
            kalkulatorAniamcjaPaint.setMaskFilter(mBlur);
            animacjaAtakPaint.setMaskFilter(mBlur);
            animacjaWskazaniePaint.setMaskFilter(mBlurr);
            animacjaWalkaWpowietrzuPaint.setMaskFilter(mBlurrr);
            animacjaWybuchPaint.setMaskFilter(mBlurrr);
            neutralnaPlaneta.setMaskFilter(mBlur);
            calcNapis1Blur.setMaskFilter(mBlurrr);
            zaznaczenieGreenPaint.setMaskFilter(mBlurr);
            strzalyRocketeraPaint.setMaskFilter(mBlurr);
            // Rocket shots reuse the warship range dash pattern and the z2 blur.
            strzalyRocketeraPaint.setPathEffect(efektPath2);


            //######## shader napisolow #############
            Shader shaderNapis = new LinearGradient(0, 0, z100, 0, new int[]{Color.WHITE, Color.WHITE, Color.WHITE, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
            // With null positions, the four colors sit at 0, 1/3, 2/3 and 1 of the span from x 0
            // to z100. If z100 were 100, text stays opaque white up to about x 67, fades to
            // transparent by x 100, and CLAMP keeps it invisible beyond that. The shader uses
            // canvas x, so the fade is tied to the screen position, not to the text start.
            napisLeftDo100.setShader(shaderNapis);

            Shader shaderNapisNapis0 = new LinearGradient(0, 0, z160, 0, new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
            // With six evenly spaced stops, the last white stop falls at 80 percent of the 0 to
            // z160 span. Names drawn in the left half stay solid up to about z128 and fade out by
            // z160.
            napisLeftObrazkiNazwa.setShader(shaderNapisNapis0);

            Shader shaderNapisNapis160 = new LinearGradient(z160, 0, z320, 0, new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
            // The same fade is shifted to the right half. It is solid from z160 up to about z288
            // and fades out by z320, and CLAMP keeps everything left of z160 white.
            napisLeftObrazkiNazwaOd160.setShader(shaderNapisNapis160);

            //################# przyciski ######################

            zazPlanKup = new Rect(z15, h90, z305, h400);
            // The info pair splits z15 to z305 at z160, with Idz on the left and Ok on the right.
            // The purchase pair splits at z159 instead, and Ok is on the left there.
            infoOk = new Rect(z160, h360, z305, h400);
            infoIdz = new Rect(z15, h360, z160, h400);
            infoOkKup = new Rect(z15, h360, z159, h400);
            infoIdzKup = new Rect(z159, h360, z305, h400);
            // The bottom edge is h340 + z42, which mixes a height and a width value. The box
            // therefore gets z42 of extra height taken from the width scale rather than the height
            // scale.
            pytajnikRect = new Rect(z265, h340, z310, h340 + z42);

            // The five buttons divide the full width into equal z64 columns (0, z64, z128, z192,
            // z256, z320) and share the band h385 to h455. Code that tests touches in this band
            // can rely on the columns having no gaps.
            inPlanetButton1 = new Rect(0, h385, z64, h455);
            inPlanetButton2 = new Rect(z64, h385, z128, h455);
            inPlanetButton3 = new Rect(z128, h385, z192, h455);
            inPlanetButton4 = new Rect(z192, h385, z256, h455);
            inPlanetButton5 = new Rect(z256, h385, z320, h455);

            // Each icon box is inset inside its button column: z5 to z49 in the first, and the
            // same offsets plus 64 in the others (for example z69 = 64 + 5 and z113 = 64 + 49).
            // Each box is 44 units wide and sits between h405 and h445.
            inPlanetButton1Graphic = new Rect(z5, h405, z49, h445);
            inPlanetButton2Graphic = new Rect(z69, h405, z113, h445);
            inPlanetButton3Graphic = new Rect(z133, h405, z177, h445);
            inPlanetButton4Graphic = new Rect(z197, h405, z241, h445);
            inPlanetButton5Graphic = new Rect(z261, h405, z305, h445);

            // The resource strip spans the full width from h40 to h90, directly above the
            // selection grid, which starts at h90.
            surowceRect = new Rect(0, h40, z320, h90);

            // The eight options form two columns (0 to z160 and z160 to z320) by four rows. The
            // row tops are spaced 74 apart (h90, h164, h238, h312), and each cell is 37 units
            // tall, for example h90 to h127.
            inPlanetWybor1na8 = new Rect(0, h90, z160, h127);
            inPlanetWybor2na8 = new Rect(z160, h90, z320, h127);
            inPlanetWybor3na8 = new Rect(0, h164, z160, h201);
            inPlanetWybor4na8 = new Rect(z160, h164, z320, h201);
            inPlanetWybor5na8 = new Rect(0, h238, z160, h275);
            inPlanetWybor6na8 = new Rect(z160, h238, z320, h275);
            inPlanetWybor7na8 = new Rect(0, h312, z160, h349);
            inPlanetWybor8na8 = new Rect(z160, h312, z320, h349);
            // The half rectangles are the right 70 units of each small cell: z90 to z160 in the
            // left column and z250 to z320 in the right, on the same rows.
            inPlanetWybor1na8half = new Rect(z90, h90, z160, h127);
            inPlanetWybor2na8half = new Rect(z250, h90, z320, h127);
            inPlanetWybor3na8half = new Rect(z90, h164, z160, h201);
            inPlanetWybor4na8half = new Rect(z250, h164, z320, h201);
            inPlanetWybor5na8half = new Rect(z90, h238, z160, h275);
            inPlanetWybor6na8half = new Rect(z250, h238, z320, h275);
            inPlanetWybor7na8half = new Rect(z90, h312, z160, h349);
            inPlanetWybor8na8half = new Rect(z250, h312, z320, h349);

            // This one rectangle covers the whole grid area, from h90 down to h386, just past the
            // top of the bottom buttons at h385.
            inPlanetWyborSrodek = new Rect(0, h90, z320, h386);

            // The large cells use the same row tops but are about 73 units tall (h90 to h163), so
            // each one nearly reaches the next row top.
            inPlanetWybor1na8duze = new Rect(0, h90, z160, h163);
            inPlanetWybor2na8duze = new Rect(z160, h90, z320, h163);
            inPlanetWybor3na8duze = new Rect(0, h164, z160, h237);
            inPlanetWybor4na8duze = new Rect(z160, h164, z320, h237);
            inPlanetWybor5na8duze = new Rect(0, h238, z160, h311);
            inPlanetWybor6na8duze = new Rect(z160, h238, z320, h312);
            inPlanetWybor7na8duze = new Rect(0, h312, z160, h384);
            inPlanetWybor8na8duze = new Rect(z160, h312, z320, h384);

            // prostokat pasujacy do gornej cz sceny
            rectPatternWiadomosci = new RectF(0, 0, z320, h202);

            // przyciski na dole aktywnosci wyjasNapis
            // napis 1
            pathNapis1 = new Path();
            // The text curves for the bottom buttons share one shape. Each starts at its column's
            // left edge at h390, has its first control point on the start point, bends toward (x +
            // 75, h365), and ends near h445 to h455 inside the same column.
            pathNapis1.moveTo(0, h390);
            pathNapis1.cubicTo(0, h390, z75, h365, z59, h455);

            // napis2
            pathNapis2 = new Path();
            pathNapis2.moveTo(z64, h390);
            pathNapis2.cubicTo(z64, h390, z139, h365, z123, h445);

            // napis3
            pathNapis3 = new Path();
            pathNapis3.moveTo(z128, h390);
            pathNapis3.cubicTo(z128, h390, z203, h365, z192, h445);

            // napis4
            pathNapis4 = new Path();
            pathNapis4.moveTo(z192, h390);
            pathNapis4.cubicTo(z192, h390, z267, h365, z251, h445);

            // napis 5
            pathNapis5 = new Path();
            pathNapis5.moveTo(z256, h390);
            // The 331 control point is computed inline by multiplying skalaWidth as a number and
            // casting to int, which drops the fraction. It keeps the pattern of the other curves,
            // 256 + 75.
            pathNapis5.cubicTo(z256, h390, (int) (331 * skalaWidth), h365, z315, h445);

            // szkło pod uprzedzenia
            Path glass = new Path();
            // The glass outline is given in raw units inside a 320 by 800 space. PathShape scales
            // that space to the drawable's bounds when dr is drawn, so these numbers need no z or
            // h scaling.
            glass.moveTo(0, 0);
            glass.lineTo(320, 0);
            glass.lineTo(320, 100);
            glass.cubicTo(320, 100, 120, 120, 0, 300);
            glass.close();
            // This is a diagonal dark-to-darker gradient from (z130, h10) to (z180, h90), in
            // canvas coordinates. CLAMP holds the end colors outside that segment.
            Shader kalkulator = new LinearGradient(z130, h10, z180, h90, new int[]{0xFF404040, 0xFF282828}, null, Shader.TileMode.CLAMP);
            // The drawable's own paint receives the gradient, so anything drawn through dr uses
            // this shader and no external paint.
            dr = new ShapeDrawable(new PathShape(glass, 320, 800));
            dr.setDither(true); // pomaga w kolorach
            dr.getPaint().setShader(kalkulator);
            // The window frame gets a thin black shadow: radius z2, offset z1 right and h1 down.
            obramowkaOkienka.setStrokeWidth(z1);
            obramowkaOkienka.setShadowLayer(z2, z1, h1, Color.BLACK);

            // shape strzalka;
            shaderStrzalka = new LinearGradient(0, 0, 0, h15, new int[]{Color.WHITE, 0x5566FF00}, null, Shader.TileMode.CLAMP);

            // The two-color constructor fades one green from partly opaque at x 0 to fully
            // transparent at z80. MIRROR repeats it reflected, so the arc's opacity rises and
            // falls every z80 across the screen.
            Shader arcShader = new LinearGradient(0, 0, z80, 0, 0xDF33CC00, 0x0033CC00, Shader.TileMode.MIRROR);
            arcBudowaniePaint.setShader(arcShader);

            // strzalka zmiany
            Path trojkatLewo = new Path();
            // This is a left-pointing arrowhead in a 20 by 40 space. The tip is at (0, 20), the
            // back corners are at (20, 0) and (20, 40), and a notch at (15, 20) indents the back
            // edge.
            trojkatLewo.moveTo(0, 20);
            trojkatLewo.lineTo(20, 0);
            trojkatLewo.lineTo(15, 20);
            trojkatLewo.lineTo(20, 40);
            trojkatLewo.close();
            // Each direction gets two drawables from the same path: a filled one using the
            // white-to-green shaderStrzalka, which must already exist at this point, and an
            // outline version.
            trojkatLewoShape = new ShapeDrawable(new PathShape(trojkatLewo, 20, 40));
            trojkatLewoShapePusty = new ShapeDrawable(new PathShape(trojkatLewo, 20, 40));
            trojkatLewoShape.getPaint().setShader(shaderStrzalka);
            // Paint.set copies the settings obramowkaPrzycisk has at this moment, namely the black
            // color, z1 stroke and gray shadow set earlier. Those lines must therefore run before
            // this one, and later changes to obramowkaPrzycisk do not reach these copies.
            trojkatLewoShapePusty.getPaint().set(obramowkaPrzycisk);

            Path trojkatPrawo = new Path();
            // This mirrors the left arrow: the tip is at (20, 20) and the notch at (5, 20), in the
            // same 20 by 40 space.
            trojkatPrawo.moveTo(0, 0);
            trojkatPrawo.lineTo(5, 20);
            trojkatPrawo.lineTo(0, 40);
            trojkatPrawo.lineTo(20, 20);
            trojkatPrawo.close();
            trojkatPrawoShape = new ShapeDrawable(new PathShape(trojkatPrawo, 20, 40));
            trojkatPrawoShapePusty = new ShapeDrawable(new PathShape(trojkatPrawo, 20, 40));
            trojkatPrawoShape.getPaint().setShader(shaderStrzalka);
            trojkatPrawoShapePusty.getPaint().set(obramowkaPrzycisk);

            Path trojkatGora = new Path();
            // The arrow points up in a 40 by 20 space, with the tip at (20, 0) and the notch at
            // (20, 15). Unlike the left and right arrows, its filled version is plain black rather
            // than the gradient.
            trojkatGora.moveTo(20, 0);
            trojkatGora.lineTo(40, 20);
            trojkatGora.lineTo(20, 15);
            trojkatGora.lineTo(0, 20);
            trojkatGora.close();
            trojkatGoraShape = new ShapeDrawable(new PathShape(trojkatGora, 40, 20));
            trojkatGoraShapePusty = new ShapeDrawable(new PathShape(trojkatGora, 40, 20));
            trojkatGoraShape.getPaint().setColor(Color.BLACK);
            trojkatGoraShapePusty.getPaint().set(obramowkaPrzycisk);

            Path trojkatDol = new Path();
            // The arrow points down, with the tip at (20, 20) and the notch at (20, 5). It is
            // filled black like the up arrow.
            trojkatDol.moveTo(0, 0);
            trojkatDol.lineTo(20, 5);
            trojkatDol.lineTo(40, 0);
            trojkatDol.lineTo(20, 20);
            trojkatDol.close();
            trojkatDolShape = new ShapeDrawable(new PathShape(trojkatDol, 40, 20));
            trojkatDolShapePusty = new ShapeDrawable(new PathShape(trojkatDol, 40, 20));
            trojkatDolShape.getPaint().setColor(Color.BLACK);
            trojkatDolShapePusty.getPaint().set(obramowkaPrzycisk);

            // paths dla planety lini upgradu
            //upgrade 1
            pathUpgrade1 = new Path();
            // The six upgrade lines are parallel. Each runs from (x, h35) down to (x + 40, h200),
            // with x stepping by 50 from z5 to z255, so every line slants right by the same scaled
            // amount.
            pathUpgrade1.moveTo(z5, h35);
            pathUpgrade1.lineTo(z45, h200);

            //upgradu 2
            pathUpgrade2 = new Path();
            pathUpgrade2.moveTo(z55, h35);
            pathUpgrade2.lineTo(z95, h200);

            //upgradu 3
            pathUpgrade3 = new Path();
            pathUpgrade3.moveTo(z105, h35);
            pathUpgrade3.lineTo(z145, h200);

            //upgradu 4
            pathUpgrade4 = new Path();
            pathUpgrade4.moveTo(z155, h35);
            pathUpgrade4.lineTo(z195, h200);

            //upgradu 5
            pathUpgrade5 = new Path();
            pathUpgrade5.moveTo(z205, h35);
            pathUpgrade5.lineTo(z245, h200);

            //upgradu 6
            pathUpgrade6 = new Path();
            pathUpgrade6.moveTo(z255, h35);
            pathUpgrade6.lineTo(z295, h200);
        }

    }
}
