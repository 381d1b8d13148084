/*
 * Wraps a frontend entity of kind "dataevent" that holds a data id, data name, key, time and type.
 * The time is kept as a plain String, not a date type. The data id is stored as an Integer under
 * "dataid". The int and BigDecimal overloads all convert to or from that Integer form, so every
 * overload reads or writes the same field.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class DataEventEntity extends WicketFrontendEntityWrapper
{
	private static final long serialVersionUID = 1L;



	/**
	 * Creates a new "dataevent" record through the current session's data manager.
	 */
	public DataEventEntity() throws Exception
	{
		super(WicketSession.getSession().getDataManager().create("dataevent"));
	}


	public DataEventEntity(FrontendEntity anEntity)
	{
		super(anEntity);
	}


	/**
	 * A null array gives null; otherwise one wrapper per element, in order.
	 */
	public static List<DataEventEntity> buildList(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			List<DataEventEntity> aWrappers = new ArrayList<DataEventEntity>();
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers.add(new DataEventEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}


	public static DataEventEntity[] buildArray(FrontendEntity[] anEntities)
	{
		if(anEntities != null)
		{
			DataEventEntity[] aWrappers = new DataEventEntity[anEntities.length];
			for(int i = 0; i < anEntities.length; i++)
			{
				aWrappers[i] = new DataEventEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}




	/**
	 * The default is a primitive int here, so a missing id can never cause a null unboxing.
	 */
	public int getDataIdPrimitive(int aDefaultValue)
	{
		Integer aValue = (Integer) getDataId();
		if(aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}


	public void setDataId(int aDataId)
	{
		setDataId(Integer.valueOf(aDataId));
	}


	/**
	 * intValue drops any fraction, so 12.7 is stored as 12. A value outside the int range keeps
	 * only its low 32 bits.
	 */
	public void setDataId(BigDecimal aDataId)
	{
		if(aDataId != null)
		{
			setDataId(aDataId.intValue());
		}
		else
		{
			// The cast selects the Integer overload; a bare null would be ambiguous between the
			// Integer and BigDecimal setters and would not compile.
			setDataId((Integer) null);
		}
	}


	/**
	 * Returns null when no id is stored, so callers must handle absence.
	 */
	public BigDecimal getDataIdBigDecimal()
	{
		Integer aDataId = (Integer) getDataId();
		if(aDataId != null)
		{
			return BigDecimal.valueOf(aDataId);
		}
		else
		{
			return null;
		}
	}


	/**
	 * Uses the default instead of null when no id is stored: no id with a default of 0 gives
	 * BigDecimal 0.
	 */
	public BigDecimal getDataIdBigDecimal(int aDefaultValue)
	{
		Integer aDataId = (Integer) getDataId();
		if(aDataId != null)
		{
			return BigDecimal.valueOf(aDataId);
		}
		else
		{
			return BigDecimal.valueOf(aDefaultValue);
		}
	}


	public void setDataId(Integer aDataId)
	{
		entity.getData().setInteger("dataid", aDataId);
	}



	public Integer getDataId()
	{
		return entity.getData().getInteger("dataid");
	}


	public void setDataName(String aDataName)
	{
		entity.getData().setString("dataname", aDataName);
	}



	public String getDataName()
	{
		return entity.getData().getString("dataname");
	}


	public void setKey(String aKey)
	{
		entity.getData().setString("key", aKey);
	}



	public String getKey()
	{
		return entity.getData().getString("key");
	}


	public void setTime(String aTime)
	{
		entity.getData().setString("time", aTime);
	}



	public String getTime()
	{
		return entity.getData().getString("time");
	}


	public void setType(String aType)
	{
		entity.getData().setString("type", aType);
	}



	public String getType()
	{
		return entity.getData().getString("type");
	}







}
