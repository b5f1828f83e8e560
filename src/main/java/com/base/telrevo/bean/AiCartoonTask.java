/*
 * Task record pairing a template with its result, a selection flag and a position that starts at
 * -1, where equality compares only the template.
 */
package com.base.telrevo.bean;

import java.util.Objects;

/**
 * Ai漫画任务实体类
 */
public class AiCartoonTask {

    public AiCartoonResult result = null;
    public AiCartoonTemplate template = null;
    public boolean isSelected = false;
    public int position = -1;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiCartoonTask task = (AiCartoonTask) o;
        // Tasks with equal templates match even when result, isSelected or position differ, and
        // two null templates also match.
        return Objects.equals(template, task.template);
    }

    @Override
    public String toString() {
        return "AiCartoonTask{" +
                "result=" + result +
                ", template=" + template +
                '}';
    }
}
