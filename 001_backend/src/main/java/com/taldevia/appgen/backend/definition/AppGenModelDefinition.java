/*
 * Holds the string names of the application model's entities, and of each entity's fields, as
 * constants, so other code can refer to them without retyping literals. ENTITIES lists 24 entity
 * names. Each of the 24 nested classes, declared in the same order, carries one ENTITY_ constant
 * equal to one of those names, one FIELD_ constant per field, and a FIELDS array repeating those
 * field names. All values are fixed initializers; no shown code computes or changes them. Field
 * names pair up across classes: a plural name on one entity matches a parent-prefixed name on
 * another, such as viewParameters on transition and parentTransition on viewParameter.
 */
package com.taldevia.appgen.backend.definition;

/**
 * Acts only as a namespace: every field in it and its nested classes is static and final, so
 * nothing depends on creating an instance.
 */
public class AppGenModelDefinition {

    /**
     * The 24 names are sorted by character code, so "UserRole", which starts with a capital, comes
     * before "action", because uppercase letters precede lowercase ones. The order matches the
     * nested classes below. Each name equals that class's ENTITY_ constant; for example,
     * "viewParameter" equals VIEWPARAMETER.ENTITY_VIEWPARAMETER, the same literal
     * ViewParameterController passes to createEntity and Model. A new entity needs an entry here
     * at its sorted place and a matching nested class.
     */
    public static final String[] ENTITIES =  new String[]{"UserRole","action","application","dataEvent","entity","entityDatabaseProperties","entityDisplayProperties","entityModelProperties","entityRightProperties","enumValue","expectedParameter","field","fieldDatabaseProperties","fieldDisplayProperties","fieldModelProperties","fieldRightProperties","language","relation","sample","transition","user","userConnection","view","viewParameter"};

    /**
     * Every nested class follows one pattern: a constant's name is FIELD_ plus the field name in
     * upper case. So "parentUser" becomes FIELD_PARENTUSER and "modificationDate" becomes
     * FIELD_MODIFICATIONDATE. Because of this case folding, two field names that differ only by
     * case would produce the same constant name and fail to compile.
     */
    public static class USERROLE {
        public final static String ENTITY_USERROLE =  "UserRole";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTUSER  = "parentUser";
        public final static String FIELD_ROLE  = "role";
        /**
         * Repeats the five FIELD_ values in character-code order. The array holds its own literals
         * rather than referring to the constants, so renaming a field means editing both places.
         */
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","parentUser","role"};
    }
    /**
     * Its parentView name is the counterpart of the "actions" field listed under VIEW.
     */
    public static class ACTION {
        public final static String ENTITY_ACTION =  "action";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_METHODNAME  = "methodName";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTVIEW  = "parentView";
        public final static String FIELD_TYPE  = "type";
        /**
         * "methodName" sorts between "id" and "modificationDate" because the comparison is
         * character by character: "me" comes before "mo".
         */
        public final static String[] FIELDS = new String[]{"creationDate","id","methodName","modificationDate","parentView","type"};
    }
    /**
     * Five of its field names are plural and pair with a parent field elsewhere. entities,
     * relations and views pair with parentApplication in ENTITY, RELATION and VIEW.
     * loggedTransitions and unloggedTransitions pair with parentLoggedApplication and
     * parentUnloggedApplication in TRANSITION.
     */
    public static class APPLICATION {
        public final static String ENTITY_APPLICATION =  "application";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ENTITIES  = "entities";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_LOGGEDTRANSITIONS  = "loggedTransitions";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_OWNER  = "owner";
        public final static String FIELD_RELATIONS  = "relations";
        public final static String FIELD_UNLOGGEDTRANSITIONS  = "unloggedTransitions";
        public final static String FIELD_VIEWS  = "views";
        /**
         * The sorting puts "loggedTransitions" after "id" and "unloggedTransitions" after
         * "relations", so a new field must be slotted in by its spelling, not appended at the end.
         */
        public final static String[] FIELDS = new String[]{"creationDate","entities","id","loggedTransitions","modificationDate","name","owner","relations","unloggedTransitions","views"};
    }
    /**
     * None of its eight names starts with "parent", and no other class has a plural field naming
     * it, so it takes no part in the parent and child pairings.
     */
    public static class DATAEVENT {
        public final static String ENTITY_DATAEVENT =  "dataEvent";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DATAID  = "dataId";
        public final static String FIELD_DATANAME  = "dataName";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_KEY  = "key";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_TIME  = "time";
        public final static String FIELD_TYPE  = "type";
        public final static String[] FIELDS = new String[]{"creationDate","dataId","dataName","id","key","modificationDate","time","type"};
    }
    /**
     * "fields" pairs with "parentEntity" in FIELD. database, display, model and right correspond
     * to the four ENTITY...PROPERTIES classes that follow, each of which carries a parentEntity
     * field.
     */
    public static class ENTITY {
        public final static String ENTITY_ENTITY =  "entity";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DATABASE  = "database";
        public final static String FIELD_DISPLAY  = "display";
        public final static String FIELD_FIELDS  = "fields";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODEL  = "model";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_PARENTAPPLICATION  = "parentApplication";
        public final static String FIELD_RIGHT  = "right";
        /**
         * Ten names, covering every FIELD_ constant above, in character-code order.
         */
        public final static String[] FIELDS = new String[]{"creationDate","database","display","fields","id","model","modificationDate","name","parentApplication","right"};
    }
    /**
     * The four ENTITY...PROPERTIES classes share creationDate, id, modificationDate and
     * parentEntity. The database and right classes add nothing else. The display class adds
     * displayPattern, label, listType and pluralLabel, and the model class adds owned.
     */
    public static class ENTITYDATABASEPROPERTIES {
        public final static String ENTITY_ENTITYDATABASEPROPERTIES =  "entityDatabaseProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTENTITY  = "parentEntity";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","parentEntity"};
    }
    public static class ENTITYDISPLAYPROPERTIES {
        public final static String ENTITY_ENTITYDISPLAYPROPERTIES =  "entityDisplayProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DISPLAYPATTERN  = "displayPattern";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_LABEL  = "label";
        public final static String FIELD_LISTTYPE  = "listType";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTENTITY  = "parentEntity";
        public final static String FIELD_PLURALLABEL  = "pluralLabel";
        /**
         * "pluralLabel" lands after "parentEntity" because both start with "p" and "l" follows "a"
         * in the second position.
         */
        public final static String[] FIELDS = new String[]{"creationDate","displayPattern","id","label","listType","modificationDate","parentEntity","pluralLabel"};
    }
    public static class ENTITYMODELPROPERTIES {
        public final static String ENTITY_ENTITYMODELPROPERTIES =  "entityModelProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_OWNED  = "owned";
        public final static String FIELD_PARENTENTITY  = "parentEntity";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","owned","parentEntity"};
    }
    public static class ENTITYRIGHTPROPERTIES {
        public final static String ENTITY_ENTITYRIGHTPROPERTIES =  "entityRightProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTENTITY  = "parentEntity";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","parentEntity"};
    }
    /**
     * Its parentField is the counterpart of the "values" field listed under FIELD.
     */
    public static class ENUMVALUE {
        public final static String ENTITY_ENUMVALUE =  "enumValue";
        public final static String FIELD_COLOR  = "color";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_PARENTFIELD  = "parentField";
        public final static String[] FIELDS = new String[]{"color","creationDate","id","modificationDate","name","parentField"};
    }
    /**
     * Its parentView is the counterpart of VIEW's "expectedParameters".
     */
    public static class EXPECTEDPARAMETER {
        public final static String ENTITY_EXPECTEDPARAMETER =  "expectedParameter";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_PARENTVIEW  = "parentView";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","name","parentView"};
    }
    /**
     * Mirrors ENTITY one level down. database, display, model and right correspond to the four
     * FIELD...PROPERTIES classes, each holding parentField. values corresponds to ENUMVALUE, and
     * parentEntity ties back to ENTITY's "fields".
     */
    public static class FIELD {
        public final static String ENTITY_FIELD =  "field";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DATABASE  = "database";
        public final static String FIELD_DISPLAY  = "display";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODEL  = "model";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_ORDER  = "order";
        public final static String FIELD_PARENTENTITY  = "parentEntity";
        public final static String FIELD_RIGHT  = "right";
        public final static String FIELD_TYPE  = "type";
        public final static String FIELD_VALUES  = "values";
        /**
         * Twelve names, the most of any class after SAMPLE, which has eighteen.
         */
        public final static String[] FIELDS = new String[]{"creationDate","database","display","id","model","modificationDate","name","order","parentEntity","right","type","values"};
    }
    /**
     * The four FIELD...PROPERTIES classes share creationDate, id, modificationDate and
     * parentField. The database class adds nullable and unique, the display class adds label, the
     * right class adds editable and visible, and the model class adds nothing.
     */
    public static class FIELDDATABASEPROPERTIES {
        public final static String ENTITY_FIELDDATABASEPROPERTIES =  "fieldDatabaseProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NULLABLE  = "nullable";
        public final static String FIELD_PARENTFIELD  = "parentField";
        public final static String FIELD_UNIQUE  = "unique";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","nullable","parentField","unique"};
    }
    public static class FIELDDISPLAYPROPERTIES {
        public final static String ENTITY_FIELDDISPLAYPROPERTIES =  "fieldDisplayProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_LABEL  = "label";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTFIELD  = "parentField";
        public final static String[] FIELDS = new String[]{"creationDate","id","label","modificationDate","parentField"};
    }
    public static class FIELDMODELPROPERTIES {
        public final static String ENTITY_FIELDMODELPROPERTIES =  "fieldModelProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTFIELD  = "parentField";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","parentField"};
    }
    public static class FIELDRIGHTPROPERTIES {
        public final static String ENTITY_FIELDRIGHTPROPERTIES =  "fieldRightProperties";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_EDITABLE  = "editable";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTFIELD  = "parentField";
        public final static String FIELD_VISIBLE  = "visible";
        public final static String[] FIELDS = new String[]{"creationDate","editable","id","modificationDate","parentField","visible"};
    }
    /**
     * The entity name "language" is the same string as USER's FIELD_LANGUAGE, so one literal
     * serves as both an entity name and a field name.
     */
    public static class LANGUAGE {
        public final static String ENTITY_LANGUAGE =  "language";
        public final static String FIELD_CODE  = "code";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String[] FIELDS = new String[]{"code","creationDate","id","modificationDate"};
    }
    /**
     * Belongs under APPLICATION through parentApplication. It carries source and destination field
     * names, and the same "destination" string appears in TRANSITION.
     */
    public static class RELATION {
        public final static String ENTITY_RELATION =  "relation";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DESTINATION  = "destination";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_ORDER  = "order";
        public final static String FIELD_PARENTAPPLICATION  = "parentApplication";
        public final static String FIELD_SOURCE  = "source";
        public final static String FIELD_TYPE  = "type";
        public final static String[] FIELDS = new String[]{"creationDate","destination","id","modificationDate","name","order","parentApplication","source","type"};
    }
    /**
     * Its field names are an upper-case type group, an underscore, and a lower-case variant, such
     * as "NUMBER_bigdecimal". The constant name upper-cases the whole string, giving
     * FIELD_NUMBER_BIGDECIMAL. Because the groups are written in capitals, all fifteen typed names
     * sort ahead of creationDate, id and modificationDate in FIELDS.
     */
    public static class SAMPLE {
        public final static String ENTITY_SAMPLE =  "sample";
        public final static String FIELD_BOOLEAN_BOOLEAN  = "BOOLEAN_boolean";
        public final static String FIELD_DATE_DATE  = "DATE_date";
        /**
         * "DATE_time" and "DATE_timestamp" stay distinct as constants, and "DATE_time" sorts first
         * because it is a prefix of the longer name.
         */
        public final static String FIELD_DATE_TIME  = "DATE_time";
        public final static String FIELD_DATE_TIMESTAMP  = "DATE_timestamp";
        public final static String FIELD_FILEDATA_FILEDATA  = "FILEDATA_filedata";
        public final static String FIELD_NUMBER_BIGDECIMAL  = "NUMBER_bigdecimal";
        public final static String FIELD_NUMBER_DOUBLE  = "NUMBER_double";
        public final static String FIELD_NUMBER_INTEGER  = "NUMBER_integer";
        public final static String FIELD_NUMBER_LONG  = "NUMBER_long";
        public final static String FIELD_STRING_COLOR  = "STRING_color";
        public final static String FIELD_STRING_EMAIL  = "STRING_email";
        public final static String FIELD_STRING_PASSWORD  = "STRING_password";
        public final static String FIELD_STRING_TEXT  = "STRING_text";
        public final static String FIELD_STRING_TEXTAREA  = "STRING_textarea";
        public final static String FIELD_STRING_URL  = "STRING_url";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        /**
         * Eighteen names: fifteen typed ones followed by the three shared by every class.
         */
        public final static String[] FIELDS = new String[]{"BOOLEAN_boolean","DATE_date","DATE_time","DATE_timestamp","FILEDATA_filedata","NUMBER_bigdecimal","NUMBER_double","NUMBER_integer","NUMBER_long","STRING_color","STRING_email","STRING_password","STRING_text","STRING_textarea","STRING_url","creationDate","id","modificationDate"};
    }
    /**
     * Carries three parent field names: parentLoggedApplication, parentUnloggedApplication and
     * parentView. They match APPLICATION's loggedTransitions and unloggedTransitions and VIEW's
     * transitions. Its viewParameters pairs with parentTransition in VIEWPARAMETER, the parent
     * that ViewParameterController resolves through TransitionService.
     */
    public static class TRANSITION {
        public final static String ENTITY_TRANSITION =  "transition";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_DESTINATION  = "destination";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PARENTLOGGEDAPPLICATION  = "parentLoggedApplication";
        public final static String FIELD_PARENTUNLOGGEDAPPLICATION  = "parentUnloggedApplication";
        public final static String FIELD_PARENTVIEW  = "parentView";
        public final static String FIELD_TYPE  = "type";
        public final static String FIELD_VIEWPARAMETERS  = "viewParameters";
        /**
         * Nine names. "parentLoggedApplication" precedes "parentUnloggedApplication", and both
         * precede "parentView", because "L" and "U" are capitals and sort before the lowercase
         * "i".
         */
        public final static String[] FIELDS = new String[]{"creationDate","destination","id","modificationDate","parentLoggedApplication","parentUnloggedApplication","parentView","type","viewParameters"};
    }
    /**
     * Its "roles" field pairs with parentUser in USERROLE, the class for the "UserRole" entity.
     * The string "user" is both this entity's name and USERCONNECTION's field name.
     */
    public static class USER {
        public final static String ENTITY_USER =  "user";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_FIRSTNAME  = "firstName";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_LANGUAGE  = "language";
        public final static String FIELD_LASTNAME  = "lastName";
        public final static String FIELD_LOGIN  = "login";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_PASSWORD  = "password";
        public final static String FIELD_PASSWORDSTATUS  = "passwordStatus";
        public final static String FIELD_ROLES  = "roles";
        public final static String FIELD_USERSTATUS  = "userStatus";
        public final static String[] FIELDS = new String[]{"creationDate","firstName","id","language","lastName","login","modificationDate","password","passwordStatus","roles","userStatus"};
    }
    /**
     * Its reference back to USER is the field "user", with no "parent" prefix, unlike the other
     * back-references in this file.
     */
    public static class USERCONNECTION {
        public final static String ENTITY_USERCONNECTION =  "userConnection";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_TOKEN  = "token";
        public final static String FIELD_USER  = "user";
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","token","user"};
    }
    /**
     * Holds the three plural fields that pair with parentView: actions in ACTION,
     * expectedParameters in EXPECTEDPARAMETER and transitions in TRANSITION.
     */
    public static class VIEW {
        public final static String ENTITY_VIEW =  "view";
        public final static String FIELD_ACTIONS  = "actions";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_EXPECTEDPARAMETERS  = "expectedParameters";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_LABEL  = "label";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_PARENTAPPLICATION  = "parentApplication";
        public final static String FIELD_TRANSITIONS  = "transitions";
        public final static String FIELD_TYPE  = "type";
        /**
         * "actions" is the only name in this class that sorts ahead of "creationDate".
         */
        public final static String[] FIELDS = new String[]{"actions","creationDate","expectedParameters","id","label","modificationDate","name","parentApplication","transitions","type"};
    }
    /**
     * The entity served by ViewParameterController. Its ENTITY_ value is the literal the
     * controller passes to Model and BackEndModel, and parentTransition matches the
     * findByParentTransition query its parent listing calls.
     */
    public static class VIEWPARAMETER {
        public final static String ENTITY_VIEWPARAMETER =  "viewParameter";
        public final static String FIELD_CREATIONDATE  = "creationDate";
        public final static String FIELD_ID  = "id";
        public final static String FIELD_MODIFICATIONDATE  = "modificationDate";
        public final static String FIELD_NAME  = "name";
        public final static String FIELD_PARENTTRANSITION  = "parentTransition";
        public final static String FIELD_TYPE  = "type";
        public final static String FIELD_VALUE  = "value";
        /**
         * Seven names, each with a matching FIELD_ constant above.
         */
        public final static String[] FIELDS = new String[]{"creationDate","id","modificationDate","name","parentTransition","type","value"};
    }

}
