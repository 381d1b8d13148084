/*
 * Persistent record tying a token string to a user's email address, mapped to table
 * T_USERCONNECTION and to an XML "userConnection" element, with the rest of its behaviour
 * inherited from BackendUserConnectionEntity.
 */
package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.email.EmailXmlAdapter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@AnnotationGeneratedClass
@XmlRootElement(name = "userConnection")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "userConnection")
@Table(name = "\"T_USERCONNECTION\"")
public class UserConnectionEntity extends BackendUserConnectionEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Both columns are not-null and unique, and the constructor leaves both fields null, so each
     * must be set before the row is stored, and no two rows may share a token or a user, which
     * allows one connection per email address.
     */
    @Column(name = "\"C_TOKEN\"", nullable = false, unique = true)
    private String token;
    /**
     * Written to XML as an attribute converted by EmailXmlAdapter, while the token has no XML
     * annotation and, under field access, is written as a child element.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(EmailXmlAdapter.class)
    @Column(name = "\"C_USER\"", nullable = false, unique = true)
    private Email user;

    public UserConnectionEntity() throws Exception
    {
        super();
        
        token = null;
        user = null;
    }

    @Override
    public final String getEntityName()
    {
        return "userConnection";
    }

    /**
     * Sets Token
     *
     * @param t_aToken The value to set
     *
     */
    public void setToken(final String t_aToken)
    {
        token = t_aToken;
    }

    /**
     * Returns Token
     *
     * @return String
     */
    public String getToken()
    {
        return token;
    }

    /**
     * Sets User
     *
     * @param t_anUser The value to set
     *
     */
    public void setUser(final Email t_anUser)
    {
        user = t_anUser;
    }

    /**
     * Returns User
     *
     * @return Email
     */
    public Email getUser()
    {
        return user;
    }
}
