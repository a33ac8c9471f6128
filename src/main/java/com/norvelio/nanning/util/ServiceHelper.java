/*
 * Declares ServiceHelper, a class with no declared fields or methods.
 */
package com.norvelio.nanning.util;

public class ServiceHelper {
}
