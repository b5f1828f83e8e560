package event;

/** A setting switch changed; type 16: the notice switch (the follow page shows or hides its prompt). */
public class SwitchChangeEvent {

    public final int type;

    public SwitchChangeEvent(int type) {
        this.type = type;
    }
}
