package billing;

import core.PayInfo;

/** One VIP product of a scene as the server lists it. */
public class SkuItem extends PayInfo {
}
