/*
 * Draws one piece of text twice inside a single layout node so that it looks outlined: first with
 * a style carrying an f1.k_2 built from the stroke width, painted in strokeColor, then with the
 * caller's style in color on top. StrokedText fills two dirty bit sets from the changed, changed1
 * and defaults masks, substitutes default values for parameters whose defaults bit is set, and
 * remaps the dirty bits into the argument layout of the two l_2.g calls. It then registers a
 * lambda with the restart scope that re-enters StrokedText through recomposeStrokedTextLambda and
 * recomposeStrokedText with the captured values.
 */
package com.ui.compose;

import androidx.compose.runtime.a5_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;

import d1.o1_2;

import g0.l_2;

import h2.q2_2;

import ik.y_2;

import k2.h_2;
import k2.p_2;
import k2.r_2;

import r2.i_2;
import r2.j_2;
import r2.s_2;

import s2.d_2;
import s2.v_2;

import u1.t_2;

import w0.k_2;

import x1.f1_2;

import xk.a_2;

import y.g_2;

import app.collections.o_2;

public abstract class StrokedTextKt {

    /**
     * Forwards all arguments to recomposeStrokedText, and is what the restart lambda at the end of
     * StrokedText calls with its captured values.
     */
    public static y_2 recomposeStrokedTextLambda(String text, k_2 modifier, long color, long strokeColor,
            float strokeWidth, long fontSize, p_2 fontStyle, r_2 fontWeight, h_2 fontFamily, long letterSpacing,
            j_2 textDecoration, i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            q2_2 style, int changed, int changed1, int defaults, m_2 composer, int changedArg) {
        return recomposeStrokedText(text, modifier, color, strokeColor, strokeWidth, fontSize, fontStyle, fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, style,
                changed, changed1, defaults, composer, changedArg);
    }

    /**
     * Draws text with an outline: the text is drawn once with a stroke style in the stroke color,
     * then drawn again filled with the given color on top of it.
     */
    public static final void StrokedText(String text, k_2 modifier, long color, long strokeColor, float strokeWidth,
            long fontSize, p_2 fontStyle, r_2 fontWeight, h_2 fontFamily, long letterSpacing,
            j_2 textDecoration, i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            q2_2 style, m_2 parentComposer, int changed, int changed1, int defaults) {
        // dirty holds the first ten parameter slots and dirty1 the last seven; slot n uses bits
        // 3n+1 and 3n+2 of its set, so text and textDecoration both start at bit 1, while bit 0 is
        // carried over from changed.
        int dirty = changed;
        int dirty1 = changed1;
        m_2 composer = parentComposer.h(-1228728097);
        // A slot is filled only when the caller left it zero, becoming 4 when composer.T(text) is
        // true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.T(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        k_2 currentModifier;
        // A set defaults bit writes both bits of the slot (0x30 = 16|32) without calling the
        // composer, and a zero slot otherwise gets 32 or 16; every later parameter repeats this
        // with its own defaults bit and slot mask.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.T(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(color) ? 256 : 128;
        }
        int strokeColorDefault = defaults & 8;
        // sameSlot3, sameSlot4, changedSlot5 and sameSlot6 are reused below as the dirty1 values
        // for overflow (1024), softWrap (8192), maxLines (131072) and style (524288).
        int sameSlot3 = 1024;
        if (strokeColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(strokeColor) ? 2048 : 1024;
        }
        int strokeWidthDefault = defaults & 0x10;
        int sameSlot4 = 8192;
        if (strokeWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.b(strokeWidth) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        int changedSlot5 = 131072;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.d(fontSize) ? 131072 : 65536;
        }
        int fontStyleDefault = defaults & 0x40;
        int sameSlot6 = 524288;
        p_2 currentFontStyle;
        if (fontStyleDefault != 0) {
            dirty |= 0x180000;
            currentFontStyle = fontStyle;
        } else {
            currentFontStyle = fontStyle;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.T(fontStyle) ? 1048576 : 524288;
            }
        }
        int fontWeightDefault = defaults & 0x80;
        if (fontWeightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.T(fontWeight) ? 8388608 : 4194304;
        }
        int fontFamilyDefault = defaults & 0x100;
        if (fontFamilyDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.T(fontFamily) ? 67108864 : 33554432;
        }
        int letterSpacingDefault = defaults & 0x200;
        if (letterSpacingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(letterSpacing) ? 536870912 : 268435456;
        }
        int textDecorationDefault = defaults & 0x400;
        if (textDecorationDefault != 0) {
            // textDecoration opens the second set in bits 1–2 of dirty1, while its defaults bit
            // continues the sequence at 0x400, parameter index 10.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.T(textDecoration) ? 4 : 2);
        }
        int textAlignDefault = defaults & 0x800;
        if (textAlignDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.T(textAlign) ? 32 : 16;
        }
        int lineHeightDefault = defaults & 0x1000;
        int dirty1WithLineHeight;
        if (lineHeightDefault != 0) {
            dirty1WithLineHeight = dirty1 | 0x180;
        } else {
            dirty1WithLineHeight = (changed1 & 0x180) == 0 ? dirty1 | (composer.d(lineHeight) ? 256 : 128) : dirty1;
        }
        int overflowDefault = defaults & 0x2000;
        int dirty1All;
        if (overflowDefault != 0) {
            dirty1All = dirty1WithLineHeight | 0xc00;
        } else {
            dirty1All = (changed1 & 0xc00) == 0
                    ? dirty1WithLineHeight | (composer.c(overflow) ? 2048 : sameSlot3)
                    : dirty1WithLineHeight;
        }
        int softWrapDefault = defaults & 0x4000;
        if (softWrapDefault != 0) {
            dirty1All |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1All |= composer.a(softWrap) ? 16384 : sameSlot4;
        }
        int maxLinesDefault = defaults & 0x8000;
        if (maxLinesDefault != 0) {
            dirty1All |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // The ternary is written the other way round but gives the same mapping: 131072 when
            // composer.c(maxLines) is true, 65536 otherwise.
            dirty1All |= !composer.c(maxLines) ? 65536 : changedSlot5;
        }
        int styleDefault = defaults & 0x10000;
        if (styleDefault != 0) {
            dirty1All |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1All |= composer.T(style) ? 1048576 : sameSlot6;
        }
        // In the test below, 0x12492493 keeps bit 0 plus the lower bit of each of the ten slots,
        // and 306783378 (0x12492492) is that pattern without bit 0. The first comparison is
        // therefore false only when bit 0 is clear and every slot has its lower bit set, whether
        // from a defaults bit, a false composer check or the caller's own slot. 0x92493 and 599186
        // do the same for the seven dirty1 slots.
        q2_2 currentStyle;
        i_2 currentTextAlign;
        j_2 currentTextDecoration;
        r_2 currentFontWeight;
        h_2 currentFontFamily;
        // Runs the body unless every argument is known to be unchanged.
        if (composer.p((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1All) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = k_2.c;
            }
            color = colorDefault != 0 ? o1_2.b.a() : color;
            if (strokeColorDefault != 0) {
                strokeColor = o1_2.b.f();
            }
            if (strokeWidthDefault != 0) {
                // Defaulted values: the stroke width becomes s2.h_2.f(2), softWrap true and
                // maxLines Integer.MAX_VALUE, while fontStyle, fontWeight, fontFamily,
                // textDecoration and textAlign become null.
                strokeWidth = s2.h_2.f(2);
            }
            fontSize = fontSizeDefault != 0 ? v_2.b.a() : fontSize;
            currentFontFamily = null;
            if (fontStyleDefault != 0) {
                currentFontStyle = null;
            }
            if (fontWeightDefault != 0) {
                currentFontWeight = null;
            } else {
                currentFontWeight = fontWeight;
            }
            if (fontFamilyDefault == 0) {
                currentFontFamily = fontFamily;
            }
            if (letterSpacingDefault != 0) {
                letterSpacing = v_2.b.a();
            }
            if (textDecorationDefault != 0) {
                currentTextDecoration = null;
            } else {
                currentTextDecoration = textDecoration;
            }
            if (textAlignDefault != 0) {
                currentTextAlign = null;
            } else {
                currentTextAlign = textAlign;
            }
            if (lineHeightDefault != 0) {
                lineHeight = v_2.b.a();
            }
            if (overflowDefault != 0) {
                overflow = s_2.a.a();
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (styleDefault != 0) {
                currentStyle = q2_2.d.a();
            } else {
                currentStyle = style;
            }
            if (x_2.N()) {
                x_2.W(-1228728097, dirty, dirty1All, "com.ui.compose.StrokedText (StrokedText.kt:64)");
            }
            // strokeWidth goes through a1 on the value read from composer.n(f1_2.c()), and only
            // this result reaches the outline style.
            float strokeWidthPx = ((d_2) composer.n(f1_2.c())).a1(strokeWidth);
            int dirtyShifted = dirty >> 3;
            t_2 measurePolicy = g_2.i(w0.d_2.a.n(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.h_2.a(composer, 0));
            j0_2 localMap = composer.r();
            k_2 materializedModifier = w0.i_2.e(composer, currentModifier);
            w1.g_2.a_2 nodeCompanion = w1.g_2.e0;
            a_2 nodeConstructor = nodeCompanion.a();
            if (composer.j() == null) {
                androidx.compose.runtime.h_2.b();
            }
            // The node opened here stays open until composer.v() after both texts. In between,
            // composer.y(nodeConstructor) runs when composer.f() is true and composer.s() runs
            // otherwise.
            composer.I();
            if (composer.f()) {
                composer.y(nodeConstructor);
            } else {
                composer.s();
            }
            m_2 updater = a5_2.a(composer);
            a5_2.b(updater, measurePolicy, nodeCompanion.c());
            a5_2.b(updater, localMap, nodeCompanion.e());
            xk.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is rewritten only when updater.f() is true or the stored value fails the
            // o_2.a comparison with compositeKeyHash.
            if (updater.f() || !o_2.a(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            a5_2.b(updater, materializedModifier, nodeCompanion.d());
            // In the q2_2.c call below, 16760831 (0xFFBFFF) sets every bit from 0 to 23 except bit
            // 14, which is the position of the new f1.k_2. Under the one-bit-per-argument defaults
            // layout that StrokedText also uses, only that argument is supplied; in f1.k_2, 30
            // sets bits 1–4, leaving strokeWidthPx as its one supplied argument.
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Same style, but drawn as an outline of the computed stroke width.
            q2_2 strokeStyle = q2_2.c(currentStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, new f1.k_2(strokeWidthPx, 0.0F, 0, 0, null, 30, null), 0, 0, 0L, null, null, null, 0,
                    0, null, 16760831, null);
            // Shifting dirty right by 3 moves every slot down by one, matching l_2.g's argument
            // order: fontSize leaves slot 5 (0x30000) for slot 4 (mask 0xe000), and fontStyle
            // through letterSpacing move the same way.
            int fontSizeFlags = dirtyShifted & 0xe000;
            int fontStyleFlags = dirtyShifted & 0x70000;
            int fontWeightFlags = dirtyShifted & 0x380000;
            int fontFamilyFlags = dirtyShifted & 0x1c00000;
            int letterSpacingFlags = dirtyShifted & 0xe000000;
            // textDecoration sits in slot 0 of dirty1, and shifting left by 27 puts it in slot 9
            // (0x70000000), l_2.g's tenth argument.
            int textDecorationFlags = dirty1All << 27 & 0x70000000;
            // Shifting right by 3 maps textAlign through maxLines onto slots 0–4 of l_2.g's second
            // flag word; 0xfffe drops bit 0 and style, which lands at bit 16.
            int trailingFlags = dirty1All >> 3 & 0xfffe;
            // Outline first, then the filled text on top of it.
            l_2.g(text, null, strokeColor, null, fontSize, currentFontStyle, currentFontWeight, currentFontFamily,
                    letterSpacing, currentTextDecoration, currentTextAlign, lineHeight, overflow, softWrap, maxLines,
                    0, null, strokeStyle, composer,
                    dirty & 0xe | dirtyShifted & 0x380 | fontSizeFlags | fontStyleFlags | fontWeightFlags
                            | fontFamilyFlags | letterSpacingFlags | textDecorationFlags,
                    trailingFlags, 98314);
            // The filled call takes color's flags unshifted from slot 2 (dirty & 0x380) and moves
            // style's slot 6 left by 3 into slot 7 (0x1c00000), the currentStyle argument. The
            // outline call takes strokeColor's flags instead and leaves slot 7 empty, since its
            // style is a new value. In both calls, 98314 sets bits 1, 3, 15 and 16, the four null
            // or 0 arguments.
            l_2.g(text, null, color, null, fontSize, currentFontStyle, currentFontWeight, currentFontFamily,
                    letterSpacing, currentTextDecoration, currentTextAlign, lineHeight, overflow, softWrap, maxLines,
                    0, null, currentStyle, composer,
                    dirty & 0x38e | fontSizeFlags | fontStyleFlags | fontWeightFlags | fontFamilyFlags
                            | letterSpacingFlags | textDecorationFlags,
                    trailingFlags | dirty1All << 3 & 0x1c00000, 98314);
            composer.v();
            if (x_2.N()) {
                x_2.V();
            }
        } else {
            // No defaults are substituted here, so the lambda captures the values exactly as the
            // caller passed them.
            composer.L();
            currentFontWeight = fontWeight;
            currentTextAlign = textAlign;
            currentFontFamily = fontFamily;
            currentTextDecoration = textDecoration;
            currentStyle = style;
        }
        // The lambda passes the original changed, changed1 and defaults rather than the dirty
        // sets, so defaulted parameters are replaced again on the next run.
        t3_2 restartScope = composer.k();
        if (restartScope != null) {
            k_2 capturedModifier = currentModifier;
            long capturedColor = color;
            long capturedStrokeColor = strokeColor;
            float capturedStrokeWidth = strokeWidth;
            long capturedFontSize = fontSize;
            p_2 capturedFontStyle = currentFontStyle;
            r_2 capturedFontWeight = currentFontWeight;
            h_2 capturedFontFamily = currentFontFamily;
            long capturedLetterSpacing = letterSpacing;
            j_2 capturedTextDecoration = currentTextDecoration;
            i_2 capturedTextAlign = currentTextAlign;
            long capturedLineHeight = lineHeight;
            int capturedOverflow = overflow;
            boolean capturedSoftWrap = softWrap;
            int capturedMaxLines = maxLines;
            q2_2 capturedStyle = currentStyle;
            restartScope.a((scopeComposer, scopeChanged) -> recomposeStrokedTextLambda(text, capturedModifier,
                    capturedColor, capturedStrokeColor, capturedStrokeWidth, capturedFontSize, capturedFontStyle,
                    capturedFontWeight, capturedFontFamily, capturedLetterSpacing, capturedTextDecoration,
                    capturedTextAlign, capturedLineHeight, capturedOverflow, capturedSoftWrap, capturedMaxLines,
                    capturedStyle, changed, changed1, defaults, (m_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final y_2 recomposeStrokedText(String text, k_2 modifier, long color, long strokeColor,
            float strokeWidth, long fontSize, p_2 fontStyle, r_2 fontWeight, h_2 fontFamily, long letterSpacing,
            j_2 textDecoration, i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            q2_2 style, int changed, int changed1, int defaults, m_2 composer, int changedArg) {
        // changed gets bit 0 before y2_2.a; that is the one bit the skip mask keeps that 306783378
        // lacks.
        StrokedText(text, modifier, color, strokeColor, strokeWidth, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, style, composer,
                y2_2.a(changed | 1), y2_2.a(changed1), defaults);
        return y_2.a;
    }
}
