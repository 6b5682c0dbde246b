/*
 * Builds a SpannableStringBuilder by appending pieces, and each style call covers the last piece
 * appended. The aliases of/from/with, append/addText, the colour names and create/build all
 * forward to the same few methods.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece; a style applies to the piece appended last.
 */
public class SpanTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Start of the last appended piece; every span begins here and ends at the current end.
     */
    private int pieceStart;

    public static SpanTextBuilder of(CharSequence first) {
        return new SpanTextBuilder().append(first);
    }

    public static SpanTextBuilder from(CharSequence first) {
        return of(first);
    }

    public static SpanTextBuilder with(CharSequence first) {
        return of(first);
    }

    public SpanTextBuilder append(CharSequence piece) {
        // Recorded before the append. For example, of("¥").append("12.50").setProportion(1.5f)
        // enlarges only "12.50", at offsets 1 to 6.
        pieceStart = text.length();
        text.append(piece);
        return this;
    }

    public SpanTextBuilder addText(CharSequence piece) {
        return append(piece);
    }

    public SpanTextBuilder setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanTextBuilder setColor(int color) {
        return setForegroundColor(color);
    }

    public SpanTextBuilder color(int color) {
        return setForegroundColor(color);
    }

    public SpanTextBuilder setProportion(float proportion) {
        return span(new RelativeSizeSpan(proportion));
    }

    public SpanTextBuilder setClickSpan(ClickableSpan span) {
        return span(span);
    }

    public SpanTextBuilder addSpan(ClickableSpan span) {
        return span(span);
    }

    private SpanTextBuilder span(Object span) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span. Several styles on
        // one piece stack.
        text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the same builder object and not a copy, so appending after create changes the
        // text already returned.
        return text;
    }

    public SpannableStringBuilder build() {
        return text;
    }
}
