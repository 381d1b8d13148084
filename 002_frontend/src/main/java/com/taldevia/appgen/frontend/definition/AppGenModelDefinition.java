/*
 * Describes a data model entirely as string constants, with no methods. ENTITIES gives the 24
 * entity names. Each of the 24 nested classes gives one entity's name, one FIELD_ constant per
 * field name, and a FIELDS array holding those same field names. Every nested class defines id,
 * creationdate and modificationdate. The arrays repeat the values as literals rather than
 * referring to the constants, so renaming a field means editing the constant, the matching FIELDS
 * entry and, for an entity name, ENTITIES as well.
 */
package com.taldevia.appgen.frontend.definition;

public class AppGenModelDefinition {

	/**
	 * One entry per nested class, each equal to that class's ENTITY_ constant. userrole comes
	 * first and the other 23 follow in alphabetical order, so a loop over this array meets
	 * userrole before action.
	 */
	public static final String[] ENTITIES =
		new String[] { "userrole", "action", "application", "dataevent", "entity", "entitydatabaseproperties", "entitydisplayproperties", "entitymodelproperties", "entityrightproperties", "enumvalue", "expectedparameter", "field", "fielddatabaseproperties", "fielddisplayproperties", "fieldmodelproperties", "fieldrightproperties", "language", "relation", "sample", "transition", "user", "userconnection", "view", "viewparameter" };
	
	/**
	 * Names for userrole. Like every FIELDS array here except SAMPLE's, its FIELDS sorts the names
	 * alphabetically rather than keeping the declaration order, e.g. parentuser before role.
	 */
	public static class USERROLE{
		public static final String ENTITY_USERROLE= "userrole";
		/**
		 * id, creationdate and modificationdate recur with identical values in every nested class,
		 * so any class's copy of these three matches any entity.
		 */
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_ROLE= "role";
		public static final String FIELD_PARENTUSER= "parentuser";
		public static final String[] FIELDS =
			new String[] {  "creationdate", "id", "modificationdate", "parentuser", "role" };
	}
	/**
	 * Names for action. Its FIELD_PARENTVIEW value "parentview" also appears in EXPECTEDPARAMETER
	 * and TRANSITION, because constants are scoped by nested class and equal strings may recur.
	 */
	public static class ACTION{
		public static final String ENTITY_ACTION= "action";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_METHODNAME= "methodname";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_PARENTVIEW= "parentview";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "methodname", "modificationdate", "parentview", "type" };
	}
	/**
	 * Names for application, which has five plural field names: entities, relations, views,
	 * loggedtransitions and unloggedtransitions.
	 */
	public static class APPLICATION{
		public static final String ENTITY_APPLICATION= "application";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_OWNER= "owner";
		public static final String FIELD_ENTITIES= "entities";
		public static final String FIELD_RELATIONS= "relations";
		public static final String FIELD_VIEWS= "views";
		public static final String FIELD_LOGGEDTRANSITIONS= "loggedtransitions";
		public static final String FIELD_UNLOGGEDTRANSITIONS= "unloggedtransitions";
		/**
		 * Ten names. The sort places loggedtransitions between id and modificationdate and
		 * unloggedtransitions after relations, so the two transition names are not adjacent.
		 */
		public static final String[] FIELDS =
			new String[] { "creationdate", "entities", "id", "loggedtransitions", "modificationdate", "name", "owner", "relations", "unloggedtransitions", "views" };
	}
	/**
	 * Names for dataevent. Its FIELDS puts dataid before dataname because "datai" precedes
	 * "datan".
	 */
	public static class DATAEVENT{
		public static final String ENTITY_DATAEVENT= "dataevent";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_DATANAME= "dataname";
		public static final String FIELD_DATAID= "dataid";
		public static final String FIELD_KEY= "key";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_TIME= "time";
		public static final String[] FIELDS =
			new String[] { "creationdate", "dataid", "dataname", "id", "key", "modificationdate", "time", "type" };
	}
	/**
	 * Names for the entity entity, hence ENTITY_ENTITY. FIELD_FIELDS holds the field name "fields"
	 * and is distinct from the FIELDS array of all ten names.
	 */
	public static class ENTITY{
		public static final String ENTITY_ENTITY= "entity";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_DATABASE= "database";
		public static final String FIELD_DISPLAY= "display";
		public static final String FIELD_MODEL= "model";
		public static final String FIELD_RIGHT= "right";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_PARENTAPPLICATION= "parentapplication";
		public static final String FIELD_FIELDS= "fields";
		public static final String[] FIELDS =
			new String[] { "creationdate", "database", "display", "fields", "id", "model", "modificationdate", "name", "parentapplication", "right" };
	}
	/**
	 * Only the three shared names plus parententity, so FIELDS has four entries.
	 * ENTITYRIGHTPROPERTIES has the same shape, and FIELDMODELPROPERTIES matches it with
	 * parentfield.
	 */
	public static class ENTITYDATABASEPROPERTIES{
		public static final String ENTITY_ENTITYDATABASEPROPERTIES= "entitydatabaseproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_PARENTENTITY= "parententity";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "parententity" };
	}
	/**
	 * Names for entitydisplayproperties. plurallabel sorts last in FIELDS, after parententity,
	 * since "pa" precedes "pl".
	 */
	public static class ENTITYDISPLAYPROPERTIES{
		public static final String ENTITY_ENTITYDISPLAYPROPERTIES= "entitydisplayproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_LABEL= "label";
		public static final String FIELD_PLURALLABEL= "plurallabel";
		public static final String FIELD_LISTTYPE= "listtype";
		public static final String FIELD_DISPLAYPATTERN= "displaypattern";
		public static final String FIELD_PARENTENTITY= "parententity";
		public static final String[] FIELDS =
			new String[] { "creationdate", "displaypattern", "id", "label", "listtype", "modificationdate", "parententity", "plurallabel" };
	}
	/**
	 * Adds one name, owned, to the four-entry shape. In FIELDS it sorts between modificationdate
	 * and parententity.
	 */
	public static class ENTITYMODELPROPERTIES{
		public static final String ENTITY_ENTITYMODELPROPERTIES= "entitymodelproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_OWNED= "owned";
		public static final String FIELD_PARENTENTITY= "parententity";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "owned", "parententity" };
	}
	/**
	 * The same four names as ENTITYDATABASEPROPERTIES; only the entity name differs.
	 */
	public static class ENTITYRIGHTPROPERTIES{
		public static final String ENTITY_ENTITYRIGHTPROPERTIES= "entityrightproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_PARENTENTITY= "parententity";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "parententity" };
	}
	/**
	 * Names for enumvalue. Its FIELDS starts with color, not creationdate, because "co" precedes
	 * "cr". Code assuming creationdate is always first would also be wrong for LANGUAGE, VIEW and
	 * SAMPLE.
	 */
	public static class ENUMVALUE{
		public static final String ENTITY_ENUMVALUE= "enumvalue";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_COLOR= "color";
		public static final String FIELD_PARENTFIELD= "parentfield";
		public static final String[] FIELDS =
			new String[] { "color", "creationdate", "id", "modificationdate", "name", "parentfield" };
	}
	/**
	 * Names for expectedparameter, five in all. Its parentview value is shared with ACTION and
	 * TRANSITION.
	 */
	public static class EXPECTEDPARAMETER{
		public static final String ENTITY_EXPECTEDPARAMETER= "expectedparameter";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_PARENTVIEW= "parentview";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "name", "parentview" };
	}
	/**
	 * Names for field: twelve, the most after SAMPLE. FIELD.ENTITY_FIELD ("field") and
	 * ENTITY.FIELD_FIELDS ("fields") are separate constants with different values.
	 */
	public static class FIELD{
		public static final String ENTITY_FIELD= "field";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_DATABASE= "database";
		public static final String FIELD_DISPLAY= "display";
		public static final String FIELD_MODEL= "model";
		public static final String FIELD_RIGHT= "right";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_ORDER= "order";
		public static final String FIELD_PARENTENTITY= "parententity";
		public static final String FIELD_VALUES= "values";
		public static final String[] FIELDS =
			new String[] { "creationdate", "database", "display", "id", "model", "modificationdate", "name", "order", "parententity", "right", "type", "values" };
	}
	/**
	 * Names for fielddatabaseproperties. In FIELDS, nullable sorts between modificationdate and
	 * parentfield, and unique comes last.
	 */
	public static class FIELDDATABASEPROPERTIES{
		public static final String ENTITY_FIELDDATABASEPROPERTIES= "fielddatabaseproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_NULLABLE= "nullable";
		public static final String FIELD_UNIQUE= "unique";
		public static final String FIELD_PARENTFIELD= "parentfield";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "nullable", "parentfield", "unique" };
	}
	/**
	 * Besides the shared names and parentfield, only label is added, unlike
	 * ENTITYDISPLAYPROPERTIES, which also has plurallabel, listtype and displaypattern.
	 */
	public static class FIELDDISPLAYPROPERTIES{
		public static final String ENTITY_FIELDDISPLAYPROPERTIES= "fielddisplayproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_LABEL= "label";
		public static final String FIELD_PARENTFIELD= "parentfield";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "label", "modificationdate", "parentfield" };
	}
	/**
	 * Four names: the three shared ones and parentfield, with nothing of its own.
	 */
	public static class FIELDMODELPROPERTIES{
		public static final String ENTITY_FIELDMODELPROPERTIES= "fieldmodelproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_PARENTFIELD= "parentfield";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "parentfield" };
	}
	/**
	 * Adds editable and visible. editable sorts second, between creationdate and id, and visible
	 * sorts last.
	 */
	public static class FIELDRIGHTPROPERTIES{
		public static final String ENTITY_FIELDRIGHTPROPERTIES= "fieldrightproperties";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_EDITABLE= "editable";
		public static final String FIELD_VISIBLE= "visible";
		public static final String FIELD_PARENTFIELD= "parentfield";
		public static final String[] FIELDS =
			new String[] { "creationdate", "editable", "id", "modificationdate", "parentfield", "visible" };
	}
	/**
	 * Names for language. Its one own name, code, sorts first in FIELDS, ahead of creationdate.
	 * The string "language" is also USER.FIELD_LANGUAGE, so it serves as both an entity name and a
	 * field name.
	 */
	public static class LANGUAGE{
		public static final String ENTITY_LANGUAGE= "language";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_CODE= "code";
		public static final String[] FIELDS =
			new String[] { "code", "creationdate", "id", "modificationdate" };
	}
	/**
	 * Names for relation. FIELDS ends with source and type, although type is declared first after
	 * the shared names.
	 */
	public static class RELATION{
		public static final String ENTITY_RELATION= "relation";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_ORDER= "order";
		public static final String FIELD_SOURCE= "source";
		public static final String FIELD_DESTINATION= "destination";
		public static final String FIELD_PARENTAPPLICATION= "parentapplication";
		public static final String FIELD_NAME= "name";
		public static final String[] FIELDS =
			new String[] { "creationdate", "destination", "id", "modificationdate", "name", "order", "parentapplication", "source", "type" };
	}
	/**
	 * Names for sample: fifteen own names, each joining two words with an underscore (e.g.
	 * number_long), plus the three shared names.
	 */
	public static class SAMPLE{
		public static final String ENTITY_SAMPLE= "sample";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_BOOLEAN_BOOLEAN= "boolean_boolean";
		public static final String FIELD_DATE_DATE= "date_date";
		public static final String FIELD_DATE_TIME= "date_time";
		public static final String FIELD_DATE_TIMESTAMP= "date_timestamp";
		public static final String FIELD_FILEDATA_FILEDATA= "filedata_filedata";
		public static final String FIELD_NUMBER_BIGDECIMAL= "number_bigdecimal";
		public static final String FIELD_NUMBER_DOUBLE= "number_double";
		public static final String FIELD_NUMBER_INTEGER= "number_integer";
		public static final String FIELD_NUMBER_LONG= "number_long";
		public static final String FIELD_STRING_COLOR= "string_color";
		public static final String FIELD_STRING_EMAIL= "string_email";
		public static final String FIELD_STRING_PASSWORD= "string_password";
		public static final String FIELD_STRING_TEXT= "string_text";
		public static final String FIELD_STRING_TEXTAREA= "string_textarea";
		public static final String FIELD_STRING_URL= "string_url";
		/**
		 * The only FIELDS array not fully sorted. The fifteen own names come first, in
		 * alphabetical order, followed by creationdate, id and modificationdate. That makes 18
		 * entries, with creationdate at index 15, id at 16 and modificationdate at 17.
		 */
		public static final String[] FIELDS =
			new String[] { "boolean_boolean", "date_date", "date_time", "date_timestamp", "filedata_filedata", "number_bigdecimal", "number_double", "number_integer", "number_long", "string_color", "string_email", "string_password", "string_text", "string_textarea", "string_url", "creationdate", "id", "modificationdate" };
	}
	/**
	 * Names for transition, which carries three parent names. FIELDS orders them
	 * parentloggedapplication, parentunloggedapplication, then parentview.
	 */
	public static class TRANSITION{
		public static final String ENTITY_TRANSITION= "transition";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_DESTINATION= "destination";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_PARENTVIEW= "parentview";
		public static final String FIELD_PARENTUNLOGGEDAPPLICATION= "parentunloggedapplication";
		public static final String FIELD_PARENTLOGGEDAPPLICATION= "parentloggedapplication";
		public static final String FIELD_VIEWPARAMETERS= "viewparameters";
		public static final String[] FIELDS =
			new String[] { "creationdate", "destination", "id", "modificationdate", "parentloggedapplication", "parentunloggedapplication", "parentview", "type", "viewparameters" };
	}
	/**
	 * Names for user, eleven in all. In FIELDS, login follows lastname and password precedes
	 * passwordstatus, since a string sorts before any longer string that starts with it.
	 */
	public static class USER{
		public static final String ENTITY_USER= "user";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_LOGIN= "login";
		public static final String FIELD_PASSWORD= "password";
		public static final String FIELD_FIRSTNAME= "firstname";
		public static final String FIELD_LASTNAME= "lastname";
		public static final String FIELD_USERSTATUS= "userstatus";
		public static final String FIELD_PASSWORDSTATUS= "passwordstatus";
		public static final String FIELD_LANGUAGE= "language";
		public static final String FIELD_ROLES= "roles";
		public static final String[] FIELDS =
			new String[] { "creationdate", "firstname", "id", "language", "lastname", "login", "modificationdate", "password", "passwordstatus", "roles", "userstatus" };
	}
	/**
	 * Names for userconnection. FIELD_USER's value "user" equals USER.ENTITY_USER, so the string
	 * alone cannot tell this field name from the entity name.
	 */
	public static class USERCONNECTION{
		public static final String ENTITY_USERCONNECTION= "userconnection";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_TOKEN= "token";
		public static final String FIELD_USER= "user";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "token", "user" };
	}
	/**
	 * Names for view. FIELDS begins with actions and ends with transitions and type, so the
	 * declaration order, which starts at parentapplication, is not kept.
	 */
	public static class VIEW{
		public static final String ENTITY_VIEW= "view";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_PARENTAPPLICATION= "parentapplication";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_LABEL= "label";
		public static final String FIELD_TRANSITIONS= "transitions";
		public static final String FIELD_EXPECTEDPARAMETERS= "expectedparameters";
		public static final String FIELD_ACTIONS= "actions";
		public static final String[] FIELDS =
			new String[] { "actions", "creationdate", "expectedparameters", "id", "label", "modificationdate", "name", "parentapplication", "transitions", "type" };
	}
	/**
	 * Names for viewparameter, seven in all. ACTION, DATAEVENT, FIELD, RELATION, TRANSITION and
	 * VIEW also each declare their own FIELD_TYPE with the same value "type".
	 */
	public static class VIEWPARAMETER{
		public static final String ENTITY_VIEWPARAMETER= "viewparameter";
		public static final String FIELD_ID= "id";
		public static final String FIELD_CREATIONDATE= "creationdate";
		public static final String FIELD_MODIFICATIONDATE= "modificationdate";
		public static final String FIELD_NAME= "name";
		public static final String FIELD_TYPE= "type";
		public static final String FIELD_VALUE= "value";
		public static final String FIELD_PARENTTRANSITION= "parenttransition";
		public static final String[] FIELDS =
			new String[] { "creationdate", "id", "modificationdate", "name", "parenttransition", "type", "value" };
	}
}
