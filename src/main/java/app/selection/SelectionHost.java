package app.selection;

import app.util.IntTriple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list whose item clicks are handed to callback (the item's values as an IntTriple).
 */
public class SelectionHost {
    public Function1<IntTriple, Unit> callback;
}
