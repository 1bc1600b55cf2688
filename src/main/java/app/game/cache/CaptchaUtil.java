/*
 * Renders a short text code into a noisy bitmap and generates random codes to render. Drawing
 * happens in three passes on one ARGB_8888 canvas. First come ten random-colour lines, then each
 * character of the code with its own size, typeface, dark colour, offset and rotation, and last
 * 100 random points laid over the text. randomCode supplies four-character codes, and spToPx
 * converts the base text size using the system display metrics.
 */
package app.game.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Random;

public abstract class CaptchaUtil {

    public static Bitmap createCaptchaBitmap(String code, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // 添加干扰线
        Random random = new Random();
        // Lines are drawn before the text so the characters sit on top of them.
        for (int i = 0; i < 10; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(
                    random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height),
                    paint
            );
        }

        // 绘制字符
        Typeface[] fonts = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.MONOSPACE, Typeface.SANS_SERIF, Typeface.SERIF};
        // An empty code skips this loop entirely, so the division by code.length() below never
        // runs and the bitmap holds only lines and points.
        for (int i = 0; i < code.length(); i++) {
            Paint textPaint = new Paint();
            // The random extra is added after conversion, so it is in pixels: at density scale 2
            // this gives 70 to 90 px.
            float textSize = spToPx(35) + random.nextInt(21);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(fonts[random.nextInt(fonts.length)]); // 随机字体
            // Channels stay below 200 so characters are never drawn in the brightest colours the
            // noise can use.
            textPaint.setColor(Color.rgb(
                    random.nextInt(200),
                    random.nextInt(200),
                    random.nextInt(200)
            )); // 随机颜色
            textPaint.setAntiAlias(true); // 抗锯齿

            // 计算字符位置（增加随机偏移）
            float x = (width / (float) code.length()) * i + 10 + random.nextInt(11) - 5;
            // y is the text baseline, 10 px below the middle plus -5..+5; for height 80 that is
            // 45..55.
            float y = height / 2f + 10 + random.nextInt(11) - 5;

            // 随机旋转字符（角度 -30° 到 30°）
            int rotation = random.nextInt(61) - 30; // -30 到 30
            // Saving and restoring keeps each rotation from carrying over to later characters and
            // to the noise points.
            canvas.save();
            canvas.rotate(rotation, x, y); // 围绕字符绘制位置旋转
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, textPaint);
            canvas.restore();
        }

        // 添加噪点
        Paint pointPaint = new Paint();
        // Points are drawn last, so they also fall on top of the characters.
        for (int i = 0; i < 100; i++) {
            pointPaint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawPoint(random.nextInt(width), random.nextInt(height), pointPaint);
        }

        return bitmap;
    }

    // 生成4位随机字符
    public static String randomCode() {
        // Each of the four picks is independent, with repeats allowed, from these 36 symbols,
        // giving 36^4 = 1,679,616 possible codes.
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            int index = random.nextInt(alphabet.length());
            sb.append(alphabet.charAt(index));
        }
        return sb.toString();
    }

    // SP转像素工具方法
    public static float spToPx(float sp) {
        // Uses system-wide display metrics rather than those of any particular Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }
}
