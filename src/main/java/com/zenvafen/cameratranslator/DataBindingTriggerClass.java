package com.zenvafen.cameratranslator;

// DataBinding trigger class
public class DataBindingTriggerClass {
}
