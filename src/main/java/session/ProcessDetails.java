/*
 * Immutable description of one running process: its name, pid, importance and whether it is the
 * app's default process. equals compares all four fields and hashCode folds the same fields with
 * factor 31, so equal values hash alike; hashCode calls processName.hashCode and so needs a
 * non-null name.
 */
package session;

public final class ProcessDetails {
    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean isDefaultProcess;

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) o;
        if (!so.j_2.a(processName, other.processName)) {
            return false;
        }
        if (pid != other.pid) {
            return false;
        }
        if (importance != other.importance) {
            return false;
        }
        return isDefaultProcess == other.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        return ((processName.hashCode() * 31 + pid) * 31 + importance) * 31 + (isDefaultProcess ? 1 : 0);
    }

    /**
     * Parameter order is pid, importance, name, flag, unlike the field order, so callers pass the
     * name third.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }
}
