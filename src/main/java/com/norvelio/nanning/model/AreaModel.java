package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 区域数据
 */
public class AreaModel implements Serializable {

}
