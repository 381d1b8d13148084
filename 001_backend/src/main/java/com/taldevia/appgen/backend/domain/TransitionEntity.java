/*
 * Persistent transition record, mapped to table T_TRANSITION and to an XML "transition" element,
 * holding a destination string, a kind, three optional parent links and a set of view parameters
 * it owns. The parent links are back-references kept out of the XML, while the view parameters are
 * written out nested and are saved and deleted along with this entity. The setter, create and
 * remove helpers change the held set in place rather than replacing it, and the getter hands out a
 * copy, so changes to the set go through these methods.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.util.checker.IntegerChecker;
import com.taldevia.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@AnnotationGeneratedClass
@XmlRootElement(name = "transition")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "transition")
@Table(name = "\"T_TRANSITION\"")
public class TransitionEntity extends BackendEntity
{
    private static final long serialVersionUID = 1L;

    @Column(name = "\"C_DESTINATION\"", nullable = true, unique = false)
    private String destination;
    /**
     * Stored by constant name, so ENTITY is written as the text ENTITY; renaming a constant leaves
     * rows that hold the old name without a match.
     */
    @Column(name = "\"C_TYPE\"", nullable = true, unique = false)
    @Enumerated(EnumType.STRING)
    private TransitionEntity_Type type;
    /**
     * The three parent links are omitted from XML and loaded together with the transition; any of
     * them may be null.
     */
    @XmlTransient
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "\"C_PARENTLOGGEDAPPLICATION\"")
    private ApplicationEntity parentLoggedApplication;
    @XmlTransient
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "\"C_PARENTUNLOGGEDAPPLICATION\"")
    private ApplicationEntity parentUnloggedApplication;
    @XmlTransient
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "\"C_PARENTVIEW\"")
    private ViewEntity parentView;
    /**
     * The child's parentTransition field owns this link (mappedBy), so a child is tied to this
     * transition in the database only when that field points here; cascade ALL with orphan removal
     * saves children with the transition and deletes those taken out of the set.
     */
    @XmlElementWrapper(name = "viewParameters")
    @XmlElement(name = "viewParameter")
    @OneToMany(mappedBy = "parentTransition", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private Set<ViewParameterEntity> viewParameters;

    public TransitionEntity() throws Exception
    {
        super();
        
        destination = null;
        type = null;
        parentLoggedApplication = null;
        parentUnloggedApplication = null;
        parentView = null;
        // Starts as an empty set, so counting and adding work on a new entity without null checks.
        viewParameters = new HashSet<ViewParameterEntity>();
    }

    @Override
    public final String getEntityName()
    {
        return "transition";
    }

    /**
     * Sets Destination
     *
     * @param t_aDestination The value to set
     *
     */
    public void setDestination(final String t_aDestination)
    {
        destination = t_aDestination;
    }

    /**
     * Returns Destination
     *
     * @return String
     */
    public String getDestination()
    {
        return destination;
    }

    /**
     * Get the Transition belongs to the ApplicationEntity
     *
     * @return ApplicationEntity
     */
    public ApplicationEntity getParentLoggedApplication()
    {
        return parentLoggedApplication;
    }

    /**
     * Adds the Transition to the ApplicationEntity
     *
     * @param t_aParentLoggedApplication new ApplicationEntity
     *
     */
    public void setParentLoggedApplication(final ApplicationEntity t_aParentLoggedApplication)
    {
        parentLoggedApplication = t_aParentLoggedApplication;
    }

    /**
     * Get the Transition belongs to the ApplicationEntity
     *
     * @return ApplicationEntity
     */
    public ApplicationEntity getParentUnloggedApplication()
    {
        return parentUnloggedApplication;
    }

    /**
     * Adds the Transition to the ApplicationEntity
     *
     * @param t_aParentUnloggedApplication new ApplicationEntity
     *
     */
    public void setParentUnloggedApplication(final ApplicationEntity t_aParentUnloggedApplication)
    {
        parentUnloggedApplication = t_aParentUnloggedApplication;
    }

    /**
     * Get the Transition belongs to the ViewEntity
     *
     * @return ViewEntity
     */
    public ViewEntity getParentView()
    {
        return parentView;
    }

    /**
     * Adds the Transition to the ViewEntity
     *
     * @param t_aParentView new ViewEntity
     *
     */
    public void setParentView(final ViewEntity t_aParentView)
    {
        parentView = t_aParentView;
    }

    /**
     * Sets Type
     *
     * @param t_aType The value to set
     *
     */
    public void setType(final TransitionEntity_Type t_aType)
    {
        type = t_aType;
    }

    /**
     * Returns Type
     *
     * @return TransitionEntity_Type
     */
    public TransitionEntity_Type getType()
    {
        return type;
    }

    public boolean isType_ENTITY()
    {
        // False when no type is set, since null never equals ENTITY.
        return (getType() == TransitionEntity_Type.ENTITY);
    }

    /**
     * Creates a new ViewParameterEntity
     *
     * @return ViewParameterEntity
     * @throws Exception
     */
    public ViewParameterEntity createViewParametersItem() throws Exception
    {
        final ViewParameterEntity t_anItem = new ViewParameterEntity();
        // Both sides are set: the set entry for this object's own view and the back-reference that
        // the mapping actually stores.
        viewParameters.add(t_anItem);
        t_anItem.setParentTransition(this);
        return t_anItem;
    }

    /**
     * Removes the given ViewParameterEntity
     *
     * @throws Exception
     */
    public void removeViewParametersItem(final ViewParameterEntity t_anItem) throws Exception
    {
        int t_i;
        // Stays -1 when no child matches, which leaves the set unchanged.
        int t_index = (-1);
        
        if (viewParameters != null)
        {
            // Copied into a list to get indexes; children are matched by id through IntegerChecker
            // rather than by equals, and only the first match is removed. For example, with
            // children of ids 4 and 9 and an item of id 9, the loop finds 9 at whatever index
            // iteration gave it, the list drops it, and the set is refilled with the id-4 child
            // only.
            final List<ViewParameterEntity> t_aChildList = new ArrayList<ViewParameterEntity>(viewParameters);
            for (t_i = 0; t_i < t_aChildList.size(); t_i++)
            {
                final ViewParameterEntity t_aChild = t_aChildList.get(t_i);
                if (IntegerChecker.getInstance().isEquals(t_anItem.getId(), t_aChild.getId()))
                {
                    t_index = t_i;
                    break;
                }
            }
            if (t_index >= 0)
            {
                t_aChildList.remove(t_index);
                // Refilling the existing set instead of assigning a new one keeps the same
                // collection object while the dropped child leaves it, so orphan removal can
                // delete that child.
                viewParameters.clear();
                viewParameters.addAll(t_aChildList);
            }
        }
    }

    /**
     * Sets a Set of ViewParameterEntity of this TransitionEntity
     *
     * @param t_aViewParameters the Set of ViewParameterEntity to set
     *
     */
    public void setViewParameters(final Set<ViewParameterEntity> t_aViewParameters)
    {
        ViewParameterEntity t_aChild;
        
        // Cleared even when the argument is null or empty, so either one removes all children; the
        // added children keep their own parentTransition, which is what the mapping stores.
        viewParameters.clear();
        if (! Util.isEmptyOrNull(t_aViewParameters))
        {
            for (final Iterator<ViewParameterEntity> t_iterator = t_aViewParameters.iterator(); t_iterator.hasNext();)
            {
                t_aChild = t_iterator.next();
                viewParameters.add(t_aChild);
            }
        }
    }

    /**
     * Returns a Set of ViewParameterEntity of this TransitionEntity
     *
     * @return Set<ViewParameterEntity>
     */
    public Set<ViewParameterEntity> getViewParameters()
    {
        // Returns a copy, so adding to or removing from the result does not change this entity.
        return new HashSet<ViewParameterEntity>(viewParameters);
    }

    /**
     * Returns a TreeSet of ViewParameterEntity ids of this TransitionEntity
     *
     * @return TreeSet<Integer>
     */
    public TreeSet<Integer> getViewParametersIds()
    {
        if (viewParameters != null)
        {
            ViewParameterEntity t_aChild;
            
            // Sorted ascending with duplicates merged; children with ids 7, 3 and 7 give [3, 7]. A
            // child with a null id makes TreeSet throw NullPointerException under natural
            // ordering.
            final TreeSet<Integer> t_anIds = new TreeSet<Integer>();
            for (final Iterator<ViewParameterEntity> t_iterator = viewParameters.iterator(); t_iterator.hasNext();)
            {
                t_aChild = t_iterator.next();
                t_anIds.add(t_aChild.getId());
            }
            return t_anIds;
        }
        return null;
    }

    /**
     * Returns the number of ViewParameterEntity for this TransitionEntity
     *
     * @return int
     */
    public int getViewParametersCount()
    {
        // A child that appears only once in the set counts once.
        return viewParameters.size();
    }

    /**
     * Checks if ViewParameterEntity's exist for this TransitionEntity
     *
     * @return boolean
     */
    public boolean hasViewParameters()
    {
        return (getViewParametersCount() > 0);
    }
}
