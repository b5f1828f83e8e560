package core;

/** A product to pay for: its id, price in hundredths (1990 = 19.90) and the period it buys. */
public class PayInfo {
    public String skuId = "";
    public String name = "";
    public int price;
    public String unit = "";

    public String getUnit() {
        return unit;
    }
}
