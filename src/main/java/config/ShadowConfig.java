package config;

/**
 * The shadow settings of a shadow layout, as its getShadowConfig hands them out.
 */
public interface ShadowConfig {
}
