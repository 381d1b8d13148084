/*
 * Wraps one "expectedparameter" record, holding a name and a link to the "view" record it belongs
 * to. The name is read and written directly under "name". The view is stored only as an integer id
 * under "parentview" and is resolved through the current WicketSession's data manager when
 * getParentView is called; getParentViewEntity then wraps it. The setters work in the opposite
 * direction, reducing a ViewEntity or FrontendEntity to its id.
 */
package com.taldevia.appgen.frontend.domain;

import com.taldevia.applicationfrontend.domain.FrontendEntity;
import com.taldevia.applicationfrontend.wicket.domain.WicketFrontendEntityWrapper;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationuiwicket.session.WicketSession;

import java.util.ArrayList;
import java.util.List;

@AnnotationGeneratedClass
public class ExpectedParameterEntity extends WicketFrontendEntityWrapper {
	
	private static final long serialVersionUID = 1L;

	public ExpectedParameterEntity() throws Exception {
		super(WicketSession.getSession().getDataManager().create("expectedparameter"));
	}

	public ExpectedParameterEntity(FrontendEntity anEntity) {
		super(anEntity);
	}
	
	/**
	 * A null array gives null, and an empty one gives an empty list; the order is kept.
	 */
	public static List<ExpectedParameterEntity> buildList(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			List<ExpectedParameterEntity> aWrappers = new ArrayList<ExpectedParameterEntity>();
			for(int i=0; i<anEntities.length; i++) {
				aWrappers.add(new ExpectedParameterEntity(anEntities[i]));
			}
			return aWrappers;
		}
		return null;
	}
	
	public static ExpectedParameterEntity[] buildArray(FrontendEntity[] anEntities) {
		if (anEntities != null) {
			ExpectedParameterEntity[] aWrappers = new ExpectedParameterEntity[anEntities.length];
			for(int i=0; i<anEntities.length; i++) {
				aWrappers[i] = new ExpectedParameterEntity(anEntities[i]);
			}
			return aWrappers;
		}
		return null;
	}
	
	public void setName(String aName) {
		entity.getData().setString("name", aName);
	}
	
	public String getName() {
		return entity.getData().getString("name");
	}
	
	/**
	 * A missing id gives null rather than an empty wrapper.
	 */
	public ViewEntity getParentViewEntity() throws Exception {
		FrontendEntity anEntity = getParentView();
		if (anEntity != null) {
			return new ViewEntity(anEntity);
		}
		return null;
	}
	
	/**
	 * Unwraps to the underlying FrontendEntity before delegating, so only the view's id is stored.
	 */
	public void setParentViewEntity(ViewEntity aParentView) {
		if (aParentView != null) {
			setParentView(aParentView.getEntity());
		} else {
			setParentView(null);
		}
	}
	
	/**
	 * Each call makes a new lookup of type "view"; nothing is cached here.
	 */
	public FrontendEntity getParentView() throws Exception {
		Integer anEntityId = getParentViewId();
		if (anEntityId != null) {
			return WicketSession.getSession().getDataManager().get("view", anEntityId);
		}
		return null;
	}
	
	public void setParentView(FrontendEntity aParentView) {
		if (aParentView != null) {
			setParentViewId(aParentView.getEntityId());
		} else {
			setParentViewId(null);
		}
	}
	
	public Integer getParentViewId() {
		return entity.getData().getInteger("parentview");
	}
	
	public void setParentViewId(Integer aParentView) {
		entity.getData().setInteger("parentview", aParentView);
	}
	
	/**
	 * Returns the stored id, or aDefaultValue when it is unset; the default is unboxed to int, so
	 * a null default fails in that case. Example: with 12 stored the result is 12 for any default.
	 */
	public int getParentViewIdPrimitive(Integer aDefaultValue) {
		Integer aValue = getParentViewId();
		if (aValue != null) {
			return aValue;
		}
		return aDefaultValue;
	}
	
	/**
	 * Boxes the value and resolves to the Integer overload, so both setters write "parentview".
	 */
	public void setParentViewId(int aParentView) {
		setParentViewId(Integer.valueOf(aParentView));
	}
	
}
