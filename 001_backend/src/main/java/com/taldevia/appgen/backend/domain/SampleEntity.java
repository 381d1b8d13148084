package com.taldevia.appgen.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.color.Color;
import com.taldevia.datatype.date.DateXmlAdapter;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.email.EmailXmlAdapter;
import com.taldevia.datatype.filedata.FileData;
import com.taldevia.datatype.number.DoubleXmlAdapter;
import com.taldevia.datatype.url.Url;
import com.taldevia.datatype.url.UrlXmlAdapter;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.annotations.Columns;

@AnnotationGeneratedClass
@XmlRootElement(name = "sample")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "sample")
@Table(name = "\"T_SAMPLE\"")
public class SampleEntity extends BackendEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a nullable wrapper, so an unset value reads as null rather than false.
     * isBOOLEAN_booleanPrimitive supplies a default for that case.
     */
    @Column(name = "\"C_BOOLEAN_BOOLEAN\"", nullable = true, unique = false)
    private Boolean BOOLEAN_boolean;
    /**
     * The three Date fields share DateXmlAdapter and carry the same mapping here. They differ only
     * by column name.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_DATE_DATE\"", nullable = true, unique = false)
    private Date DATE_date;
    @XmlAttribute
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_DATE_TIME\"", nullable = true, unique = false)
    private Date DATE_time;
    @XmlAttribute
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_DATE_TIMESTAMP\"", nullable = true, unique = false)
    private Date DATE_timestamp;
    /**
     * One FileData value spans two columns, extension and data. The data column length of
     * Integer.MAX_VALUE lets the provider choose a large column type for file contents.
     */
    @Columns(columns = { @Column(name = "\"C_FILEDATA_FILEDATA_EXTENSION\""), @Column(name = "\"C_FILEDATA_FILEDATA_DATA\"", length = Integer.MAX_VALUE) })
    private FileData FILEDATA_filedata;
    @Column(name = "\"C_NUMBER_BIGDECIMAL\"", nullable = true, unique = false)
    private BigDecimal NUMBER_bigdecimal;
    @XmlAttribute
    @XmlJavaTypeAdapter(DoubleXmlAdapter.class)
    @Column(name = "\"C_NUMBER_DOUBLE\"", nullable = true, unique = false)
    private Double NUMBER_double;
    @Column(name = "\"C_NUMBER_INTEGER\"", nullable = true, unique = false)
    private Integer NUMBER_integer;
    @Column(name = "\"C_NUMBER_LONG\"", nullable = true, unique = false)
    private Long NUMBER_long;
    @Column(name = "\"C_STRING_COLOR\"", nullable = true, unique = false)
    private Color STRING_color;
    @XmlAttribute
    @XmlJavaTypeAdapter(EmailXmlAdapter.class)
    @Column(name = "\"C_STRING_EMAIL\"", nullable = true, unique = false)
    private Email STRING_email;
    @Column(name = "\"C_STRING_PASSWORD\"", nullable = true, unique = false)
    private String STRING_password;
    @Column(name = "\"C_STRING_TEXT\"", nullable = true, unique = false)
    private String STRING_text;
    @Column(name = "\"C_STRING_TEXTAREA\"", nullable = true, unique = false)
    private String STRING_textarea;
    @XmlAttribute
    @XmlJavaTypeAdapter(UrlXmlAdapter.class)
    @Column(name = "\"C_STRING_URL\"", nullable = true, unique = false)
    private Url STRING_url;

    /**
     * Every field starts null, so a new entity holds no values. The constructor declares Exception
     * because super() may throw.
     */
    public SampleEntity() throws Exception
    {
        super();
        
        BOOLEAN_boolean = null;
        DATE_date = null;
        DATE_time = null;
        DATE_timestamp = null;
        FILEDATA_filedata = null;
        NUMBER_bigdecimal = null;
        NUMBER_double = null;
        NUMBER_integer = null;
        NUMBER_long = null;
        STRING_color = null;
        STRING_email = null;
        STRING_password = null;
        STRING_text = null;
        STRING_textarea = null;
        STRING_url = null;
    }

    @Override
    public final String getEntityName()
    {
        return "sample";
    }

    /**
     * Returns t_aDefaultValue only when the field is null. For example, on an unset entity
     * isBOOLEAN_booleanPrimitive(true) returns true.
     */
    public boolean isBOOLEAN_booleanPrimitive(final boolean t_aDefaultValue)
    {
        final Boolean t_aValue = isBOOLEAN_boolean();
        if (t_aValue != null)
        {
            return t_aValue.booleanValue();
        }
        return t_aDefaultValue;
    }

    /**
     * Sets the BOOLEAN_boolean on SampleEntity
     *
     * @param t_aBOOLEAN_boolean The value to set
     *
     */
    public void setBOOLEAN_boolean(final boolean t_aBOOLEAN_boolean)
    {
        // Boxes the value and delegates, so every write goes through the wrapper setter.
        setBOOLEAN_boolean(Boolean.valueOf(t_aBOOLEAN_boolean));
    }

    /**
     * Sets the BOOLEAN_boolean on SampleEntity
     *
     * @param t_aBOOLEAN_boolean The value to set
     *
     */
    public void setBOOLEAN_boolean(final Boolean t_aBOOLEAN_boolean)
    {
        BOOLEAN_boolean = t_aBOOLEAN_boolean;
    }

    /**
     * Returns the BOOLEAN_boolean on SampleEntity
     *
     * @return Boolean
     */
    public Boolean isBOOLEAN_boolean()
    {
        return BOOLEAN_boolean;
    }

    /**
     * Sets the DATE_date on SampleEntity
     *
     * @param t_aDATE_date The value to set
     *
     */
    public void setDATE_date(final Date t_aDATE_date)
    {
        DATE_date = t_aDATE_date;
    }

    /**
     * Returns the DATE_date on SampleEntity
     *
     * @return Date
     */
    public Date getDATE_date()
    {
        return DATE_date;
    }

    /**
     * Sets the DATE_time on SampleEntity
     *
     * @param t_aDATE_time The value to set
     *
     */
    public void setDATE_time(final Date t_aDATE_time)
    {
        DATE_time = t_aDATE_time;
    }

    /**
     * Returns the DATE_time on SampleEntity
     *
     * @return Date
     */
    public Date getDATE_time()
    {
        return DATE_time;
    }

    /**
     * Sets the DATE_timestamp on SampleEntity
     *
     * @param t_aDATE_timestamp The value to set
     *
     */
    public void setDATE_timestamp(final Date t_aDATE_timestamp)
    {
        DATE_timestamp = t_aDATE_timestamp;
    }

    /**
     * Returns the DATE_timestamp on SampleEntity
     *
     * @return Date
     */
    public Date getDATE_timestamp()
    {
        return DATE_timestamp;
    }

    /**
     * Sets the FILEDATA_filedata on SampleEntity
     *
     * @param t_aFILEDATA_filedata The value to set
     *
     * @throws Exception
     *
     */
    public void setFILEDATA_filedata(final File t_aFILEDATA_filedata) throws Exception
    {
        // FileData is built before the assignment. If its constructor throws, the exception
        // propagates and the field keeps its previous value.
        setFILEDATA_filedata(new FileData(t_aFILEDATA_filedata));
    }

    /**
     * Sets the FILEDATA_filedata on SampleEntity
     *
     * @param t_aFILEDATA_filedataExtension The value for FILEDATA_filedataExtension to set
     *
     * @param t_aFILEDATA_filedataData The value for FILEDATA_filedataData to set
     *
     * @throws Exception
     *
     */
    public void setFILEDATA_filedata(final String t_aFILEDATA_filedataExtension, final byte[] t_aFILEDATA_filedataData)
        throws Exception
    {
        // Same rule as the File overload: a failure in the FileData constructor leaves the field
        // unchanged.
        setFILEDATA_filedata(new FileData(t_aFILEDATA_filedataExtension, t_aFILEDATA_filedataData));
    }

    /**
     * Sets the FILEDATA_filedata on SampleEntity
     *
     * @param t_aFILEDATA_filedata The value to set
     *
     */
    public void setFILEDATA_filedata(final FileData t_aFILEDATA_filedata)
    {
        FILEDATA_filedata = t_aFILEDATA_filedata;
    }

    /**
     * Returns the FILEDATA_filedata on SampleEntity
     *
     * @return FileData
     */
    public FileData getFILEDATA_filedata()
    {
        return FILEDATA_filedata;
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final int t_aNUMBER_bigdecimal)
    {
        // Exact conversion with scale 0; 7 becomes 7.
        setNUMBER_bigdecimal(BigDecimal.valueOf(t_aNUMBER_bigdecimal));
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final double t_aNUMBER_bigdecimal)
    {
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes 0.1 rather than
        // its full binary expansion. NaN and infinity throw NumberFormatException.
        setNUMBER_bigdecimal(BigDecimal.valueOf(t_aNUMBER_bigdecimal));
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final long t_aNUMBER_bigdecimal)
    {
        setNUMBER_bigdecimal(BigDecimal.valueOf(t_aNUMBER_bigdecimal));
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final Integer t_aNUMBER_bigdecimal)
    {
        // A null wrapper clears the field. The cast to BigDecimal selects the storing overload;
        // without it the call on null would be ambiguous between overloads.
        if (t_aNUMBER_bigdecimal != null)
        {
            setNUMBER_bigdecimal(t_aNUMBER_bigdecimal.intValue());
        }
        else
        {
            setNUMBER_bigdecimal((BigDecimal) null);
        }
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final Double t_aNUMBER_bigdecimal)
    {
        // Same conversion as the double overload, so NaN or infinity inside the wrapper throws
        // NumberFormatException.
        if (t_aNUMBER_bigdecimal != null)
        {
            setNUMBER_bigdecimal(t_aNUMBER_bigdecimal.doubleValue());
        }
        else
        {
            setNUMBER_bigdecimal((BigDecimal) null);
        }
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final Long t_aNUMBER_bigdecimal)
    {
        if (t_aNUMBER_bigdecimal != null)
        {
            setNUMBER_bigdecimal(t_aNUMBER_bigdecimal.longValue());
        }
        else
        {
            setNUMBER_bigdecimal((BigDecimal) null);
        }
    }

    /**
     * Sets the NUMBER_bigdecimal on SampleEntity
     *
     * @param t_aNUMBER_bigdecimal The value to set
     *
     */
    public void setNUMBER_bigdecimal(final BigDecimal t_aNUMBER_bigdecimal)
    {
        NUMBER_bigdecimal = t_aNUMBER_bigdecimal;
    }

    /**
     * Returns the NUMBER_bigdecimal on SampleEntity
     *
     * @return BigDecimal
     */
    public BigDecimal getNUMBER_bigdecimal()
    {
        return NUMBER_bigdecimal;
    }

    /**
     * Returns t_aDefaultValue only when the field is null; a stored NaN is returned as is.
     */
    public double getNUMBER_doublePrimitive(final double t_aDefaultValue)
    {
        final Double t_aValue = getNUMBER_double();
        if (t_aValue != null)
        {
            return t_aValue.doubleValue();
        }
        return t_aDefaultValue;
    }

    /**
     * Sets the NUMBER_double on SampleEntity
     *
     * @param t_aNUMBER_double The value to set
     *
     */
    public void setNUMBER_double(final double t_aNUMBER_double)
    {
        setNUMBER_double(Double.valueOf(t_aNUMBER_double));
    }

    /**
     * Sets the NUMBER_double on SampleEntity
     *
     * @param t_aNUMBER_double The value to set
     *
     */
    public void setNUMBER_double(final BigDecimal t_aNUMBER_double)
    {
        // doubleValue may lose precision. For example, 12345678901234567890.12 becomes about
        // 1.2345678901234567E19, and values beyond the double range become infinity.
        if (t_aNUMBER_double != null)
        {
            setNUMBER_double(t_aNUMBER_double.doubleValue());
        }
        else
        {
            setNUMBER_double((Double) null);
        }
    }

    /**
     * Returns the NUMBER_double on SampleEntity
     *
     * @return BigDecimal
     */
    public BigDecimal getNUMBER_doubleBigDecimal()
    {
        // Returns null when unset. A stored NaN or infinity makes BigDecimal.valueOf throw
        // NumberFormatException.
        final Double t_aNUMBER_double = getNUMBER_double();
        if (t_aNUMBER_double != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_double.doubleValue());
        }
        return null;
    }

    /**
     * The default is converted the same way, so a NaN default also throws.
     */
    public BigDecimal getNUMBER_doubleBigDecimal(final double t_aDefaultValue)
    {
        final Double t_aNUMBER_double = getNUMBER_double();
        if (t_aNUMBER_double != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_double.doubleValue());
        }
        else
        {
            return BigDecimal.valueOf(t_aDefaultValue);
        }
    }

    /**
     * Sets the NUMBER_double on SampleEntity
     *
     * @param t_aNUMBER_double The value to set
     *
     */
    public void setNUMBER_double(final Double t_aNUMBER_double)
    {
        NUMBER_double = t_aNUMBER_double;
    }

    /**
     * Returns the NUMBER_double on SampleEntity
     *
     * @return Double
     */
    public Double getNUMBER_double()
    {
        return NUMBER_double;
    }

    /**
     * Returns t_aDefaultValue only when the field is null.
     */
    public int getNUMBER_integerPrimitive(final int t_aDefaultValue)
    {
        final Integer t_aValue = getNUMBER_integer();
        if (t_aValue != null)
        {
            return t_aValue.intValue();
        }
        return t_aDefaultValue;
    }

    /**
     * Sets the NUMBER_integer on SampleEntity
     *
     * @param t_aNUMBER_integer The value to set
     *
     */
    public void setNUMBER_integer(final int t_aNUMBER_integer)
    {
        setNUMBER_integer(Integer.valueOf(t_aNUMBER_integer));
    }

    /**
     * Sets the NUMBER_integer on SampleEntity
     *
     * @param t_aNUMBER_integer The value to set
     *
     */
    public void setNUMBER_integer(final BigDecimal t_aNUMBER_integer)
    {
        // intValue drops the fraction and keeps only the low 32 bits. For example, 2.9 becomes 2
        // and 2147483648 becomes -2147483648.
        if (t_aNUMBER_integer != null)
        {
            setNUMBER_integer(t_aNUMBER_integer.intValue());
        }
        else
        {
            setNUMBER_integer((Integer) null);
        }
    }

    /**
     * Returns the NUMBER_integer on SampleEntity
     *
     * @return BigDecimal
     */
    public BigDecimal getNUMBER_integerBigDecimal()
    {
        final Integer t_aNUMBER_integer = getNUMBER_integer();
        if (t_aNUMBER_integer != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_integer.intValue());
        }
        return null;
    }

    public BigDecimal getNUMBER_integerBigDecimal(final int t_aDefaultValue)
    {
        final Integer t_aNUMBER_integer = getNUMBER_integer();
        if (t_aNUMBER_integer != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_integer.intValue());
        }
        else
        {
            return BigDecimal.valueOf(t_aDefaultValue);
        }
    }

    /**
     * Sets the NUMBER_integer on SampleEntity
     *
     * @param t_aNUMBER_integer The value to set
     *
     */
    public void setNUMBER_integer(final Integer t_aNUMBER_integer)
    {
        NUMBER_integer = t_aNUMBER_integer;
    }

    /**
     * Returns the NUMBER_integer on SampleEntity
     *
     * @return Integer
     */
    public Integer getNUMBER_integer()
    {
        return NUMBER_integer;
    }

    /**
     * Returns t_aDefaultValue only when the field is null.
     */
    public long getNUMBER_longPrimitive(final long t_aDefaultValue)
    {
        final Long t_aValue = getNUMBER_long();
        if (t_aValue != null)
        {
            return t_aValue.longValue();
        }
        return t_aDefaultValue;
    }

    /**
     * Sets the NUMBER_long on SampleEntity
     *
     * @param t_aNUMBER_long The value to set
     *
     */
    public void setNUMBER_long(final long t_aNUMBER_long)
    {
        setNUMBER_long(Long.valueOf(t_aNUMBER_long));
    }

    /**
     * Sets the NUMBER_long on SampleEntity
     *
     * @param t_aNUMBER_long The value to set
     *
     */
    public void setNUMBER_long(final BigDecimal t_aNUMBER_long)
    {
        // longValue drops the fraction and keeps only the low 64 bits. For example, 9.99 becomes
        // 9.
        if (t_aNUMBER_long != null)
        {
            setNUMBER_long(t_aNUMBER_long.longValue());
        }
        else
        {
            setNUMBER_long((Long) null);
        }
    }

    /**
     * Returns the NUMBER_long on SampleEntity
     *
     * @return BigDecimal
     */
    public BigDecimal getNUMBER_longBigDecimal()
    {
        final Long t_aNUMBER_long = getNUMBER_long();
        if (t_aNUMBER_long != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_long.longValue());
        }
        return null;
    }

    public BigDecimal getNUMBER_longBigDecimal(final long t_aDefaultValue)
    {
        final Long t_aNUMBER_long = getNUMBER_long();
        if (t_aNUMBER_long != null)
        {
            return BigDecimal.valueOf(t_aNUMBER_long.longValue());
        }
        else
        {
            return BigDecimal.valueOf(t_aDefaultValue);
        }
    }

    /**
     * Sets the NUMBER_long on SampleEntity
     *
     * @param t_aNUMBER_long The value to set
     *
     */
    public void setNUMBER_long(final Long t_aNUMBER_long)
    {
        NUMBER_long = t_aNUMBER_long;
    }

    /**
     * Returns the NUMBER_long on SampleEntity
     *
     * @return Long
     */
    public Long getNUMBER_long()
    {
        return NUMBER_long;
    }

    /**
     * Sets the STRING_color on SampleEntity
     *
     * @param t_aSTRING_color The value to set
     *
     */
    public void setSTRING_color(final Color t_aSTRING_color)
    {
        STRING_color = t_aSTRING_color;
    }

    /**
     * Returns the STRING_color on SampleEntity
     *
     * @return Color
     */
    public Color getSTRING_color()
    {
        return STRING_color;
    }

    /**
     * Sets the STRING_email on SampleEntity
     *
     * @param t_aSTRING_email The value to set
     *
     */
    public void setSTRING_email(final Email t_aSTRING_email)
    {
        STRING_email = t_aSTRING_email;
    }

    /**
     * Returns the STRING_email on SampleEntity
     *
     * @return Email
     */
    public Email getSTRING_email()
    {
        return STRING_email;
    }

    /**
     * Sets the STRING_password on SampleEntity
     *
     * @param t_aSTRING_password The value to set
     *
     */
    public void setSTRING_password(final String t_aSTRING_password)
    {
        STRING_password = t_aSTRING_password;
    }

    /**
     * Returns the STRING_password on SampleEntity
     *
     * @return String
     */
    public String getSTRING_password()
    {
        return STRING_password;
    }

    /**
     * Sets the STRING_text on SampleEntity
     *
     * @param t_aSTRING_text The value to set
     *
     */
    public void setSTRING_text(final String t_aSTRING_text)
    {
        STRING_text = t_aSTRING_text;
    }

    /**
     * Returns the STRING_text on SampleEntity
     *
     * @return String
     */
    public String getSTRING_text()
    {
        return STRING_text;
    }

    /**
     * Sets the STRING_textarea on SampleEntity
     *
     * @param t_aSTRING_textarea The value to set
     *
     */
    public void setSTRING_textarea(final String t_aSTRING_textarea)
    {
        STRING_textarea = t_aSTRING_textarea;
    }

    /**
     * Returns the STRING_textarea on SampleEntity
     *
     * @return String
     */
    public String getSTRING_textarea()
    {
        return STRING_textarea;
    }

    /**
     * Sets the STRING_url on SampleEntity
     *
     * @param t_aSTRING_url The value to set
     *
     */
    public void setSTRING_url(final Url t_aSTRING_url)
    {
        STRING_url = t_aSTRING_url;
    }

    /**
     * Returns the STRING_url on SampleEntity
     *
     * @return Url
     */
    public Url getSTRING_url()
    {
        return STRING_url;
    }
}
