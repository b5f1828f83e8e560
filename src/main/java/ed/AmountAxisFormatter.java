package ed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/** The income chart's amounts: whole amounts without decimals, others with two; 10,000 and more as "1.2w"-style k. */
public final class AmountAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value >= 10000) {
            return new BigDecimal(value / 1000f).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "k";
        }
        BigDecimal v = new BigDecimal(Float.toString(value)).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return v.scale() <= 0 ? v.setScale(0).toPlainString() : v.toPlainString();
    }
}
