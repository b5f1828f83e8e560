package model;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Facebook SDK's on-device ML model: holds the weights it is built from; it predicts nothing. */
public final class Model {
    /** Weight names in the model file mapped to the names the model reads; empty, so names stay. */
    public static final HashMap<String, String> keyMapping = new HashMap<>();

    public final Map<String, Tensor> weights;

    public Model(Map<String, Tensor> weights) {
        this.weights = weights;
    }
}
