/*
 * Holds the help questions of one group, each pairing a description with its solution. The list
 * and both strings stay null unless the reply fills them.
 */
package com.example.bean;

import java.util.List;

/**
 * Reply of getQaqProblem: the questions of one help group.
 */
public class QaqBean {
    private List<QaqProblem> problemList;

    public List<QaqProblem> getProblemList() {
        return problemList;
    }

    public static class QaqProblem {
        private String description;
        private String solution;

        public String getDescription() {
            return description;
        }

        public String getSolution() {
            return solution;
        }
    }
}
