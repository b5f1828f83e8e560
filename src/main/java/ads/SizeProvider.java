package ads;

public interface SizeProvider {
    int size();
}
