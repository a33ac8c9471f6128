/*
 * Holds one private method that returns a fixed string.
 */
package com.norvelio.nanning;

public class GitTest {
    private String getName(){
        return "测试修改修改修改修改";
    }
}
