package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * Common supertype of the Gson models. It declares no fields, so subclasses and the private
 * Parser classes only inherit Serializable from it.
 */
public class BaseModel implements Serializable {

}
