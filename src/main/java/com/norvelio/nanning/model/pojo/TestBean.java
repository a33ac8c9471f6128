/*
 * Empty serializable class with no fields or methods.
 */
package com.norvelio.nanning.model.pojo;

import java.io.Serializable;

public  class TestBean implements Serializable {
}
