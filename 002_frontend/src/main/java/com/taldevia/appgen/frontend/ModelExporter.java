/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.taldevia.appgen.frontend;

public class ModelExporter {
}
