/*
 * Serializable public-field holder for a product entry; price, original price and sale count stay
 * strings, and progress may be null.
 */
package com.selrario.classroom.thirdext.superplayer.model.utils;

import java.io.Serializable;

public class BindProduct implements Serializable {
    public String product_id;
    public String name;
    public String price;
    public String cover;
    public String type;
    public String original_price;
    public String sale_number;
    public Long progress;
    public int position;
}
