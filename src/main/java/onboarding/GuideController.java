package onboarding;

/** What the AI guide's last page asks of its host when the user goes on. */
public interface GuideController {
    void onAction();
}
