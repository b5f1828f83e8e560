package ads;

/** Holds the map field schemas for the full and lite runtimes. */
public final class SchemaRegistry {

  public static final MapFieldOps fullSchema = loadSchemaForFullRuntime();

  public static final LiteMapFieldOps liteSchema = new LiteMapFieldOps();

  /** Instantiates the full runtime schema by reflection, or returns null when it is not on the classpath. */
  private static MapFieldOps loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapFieldOps)
          clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
