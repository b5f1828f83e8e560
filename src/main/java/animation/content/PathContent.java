/*
 * Contract for content that receives shape data and returns a processed version.
 */
package animation.content;

import model.ShapeData;

public interface PathContent extends Content {

  ShapeData process(ShapeData shapeData);
}
