/*
 * Groups questions and answers under one tab, named and identified by a string id, with public
 * fields that are filled directly.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

/**
 * 创作者常见问题（FAQ）列表返回结果
 */
public class CreatorNotice {
    public String tabName;
    public String tabId;
    public List<Question> questions;

    @Override
    public String toString() {
        return "CreatorNotice{" +
                "tabName='" + tabName + '\'' +
                ", tabId='" + tabId + '\'' +
                ", questions=" + questions +
                '}';
    }

    /**
     * One question and its answer; toString quotes both for log output.
     */
    public static class Question {
        public String question;
        public String answer;

        @Override
        public String toString() {
            return "Question{" +
                    "question='" + question + '\'' +
                    ", answer='" + answer + '\'' +
                    '}';
        }
    }
}
