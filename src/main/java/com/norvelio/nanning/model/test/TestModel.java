/*
 * Declares no members of its own, so it behaves exactly as BaseModel does, only under a different
 * type name.
 */
package com.norvelio.nanning.model.test;

import com.norvelio.nanning.model.BaseModel;

public class TestModel extends BaseModel {
}
